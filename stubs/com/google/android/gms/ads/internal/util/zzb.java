// Stand-in for an ads-internal task (zzb): compile-only, no job reaches it.
package com.google.android.gms.ads.internal.util;

public class zzb {
    public void zza() {}
}
