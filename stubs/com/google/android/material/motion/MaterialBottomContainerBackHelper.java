// Stand-in for Material's MaterialBottomContainerBackHelper: compile-only, no job reaches it.
package com.google.android.material.motion;

import android.view.View;

public class MaterialBottomContainerBackHelper {
    public View b;
    public void updateBackProgress(float f) {}
}
