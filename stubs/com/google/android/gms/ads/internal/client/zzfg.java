// Stand-in for an ads-internal client (zzfg): compile-only, no job reaches it.
package com.google.android.gms.ads.internal.client;

public class zzfg {
    public zzbk c;
}
