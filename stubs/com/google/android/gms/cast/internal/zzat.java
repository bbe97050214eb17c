// Stand-in for a Cast request callback (zzat): compile-only, no job reaches it.
package com.google.android.gms.cast.internal;

public class zzat {
}
