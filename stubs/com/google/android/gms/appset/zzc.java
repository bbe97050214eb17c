// Stand-in for an app-set result (zzc): compile-only, no job reaches it.
package com.google.android.gms.appset;

public class zzc {
    public String zzb() { return null; }
    public int zza() { return 0; }
}
