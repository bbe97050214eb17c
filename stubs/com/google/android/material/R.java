// Stand-in for Material's R: compile-only, no job reaches it.
package com.google.android.material;

public final class R {
    public static final class dimen {
        public static final int mtrl_bottomappbar_fab_bottom_margin = 0;
    }
}
