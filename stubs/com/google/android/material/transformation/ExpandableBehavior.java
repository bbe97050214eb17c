// Stand-in for Material's ExpandableBehavior: compile-only, no job reaches it.
package com.google.android.material.transformation;

import android.view.View;

public class ExpandableBehavior {
    public int c;
    public void a(View widget, View dependent, boolean expanded, boolean animate) {}
}
