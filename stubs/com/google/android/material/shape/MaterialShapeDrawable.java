// Stand-in for Material's MaterialShapeDrawable: compile-only, no job reaches it.
package com.google.android.material.shape;

import android.graphics.drawable.ColorDrawable;

public class MaterialShapeDrawable extends ColorDrawable {
    public void setInterpolation(float f) {}
}
