// Stand-in for an app-set store (zzl): compile-only, no job reaches it.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class zzl {
    public Context a;
    public static SharedPreferences a(Context c) { return null; }
}
