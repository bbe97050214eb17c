// Stand-in for an app-set client (zzd): compile-only, no job reaches it.
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.Api;

public class zzd extends Api.Client {
    public zzd(Object... args) {}
}
