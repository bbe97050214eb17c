// Stand-in for an ads-internal helper (J5): compile-only, no job reaches it.
package com.google.android.gms.internal.ads;

public class J5 {
    public static void n(Object o) {}
}
