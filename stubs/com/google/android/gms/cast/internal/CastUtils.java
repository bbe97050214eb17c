// Stand-in for Cast's CastUtils: compile-only, no job reaches it.
package com.google.android.gms.cast.internal;

public class CastUtils {
    public static void throwIfInvalidNamespace(String ns) {}
    public static String zzc(String ns) { return ns; }
}
