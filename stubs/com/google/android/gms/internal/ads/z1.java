// Stand-in for an ads-internal pair (z1): compile-only, no job reaches it.
package com.google.android.gms.internal.ads;

public class z1 {
    public Object d, e;
}
