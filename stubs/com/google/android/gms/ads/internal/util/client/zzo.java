// Stand-in for an ads-internal logger (zzo): compile-only, no job reaches it.
package com.google.android.gms.ads.internal.util.client;

public class zzo {
    public static void zzk(String msg, Throwable t) {}
}
