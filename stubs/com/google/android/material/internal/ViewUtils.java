// Stand-in for Material's internal ViewUtils: compile-only, no job reaches it.
package com.google.android.material.internal;

import android.view.View;

public class ViewUtils {
    public static ViewOverlayImpl getContentViewOverlay(View v) { return null; }
    public static boolean isLayoutRtl(View v) { return false; }
}
