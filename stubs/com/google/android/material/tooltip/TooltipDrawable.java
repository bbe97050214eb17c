// Stand-in for Material's TooltipDrawable: compile-only, no job reaches it.
package com.google.android.material.tooltip;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class TooltipDrawable extends ColorDrawable {
    public int M;
    public Rect F;
    public void setRevealFraction(float f) {}
}
