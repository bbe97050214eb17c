// Stand-in for Material's BottomAppBar: compile-only, no job reaches it.
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import com.google.android.material.shape.MaterialShapeDrawable;
import java.lang.ref.Reference;

public class BottomAppBar extends View {
    public MaterialShapeDrawable W;
    public int e0, r0, t0, s0, f0;
    public BottomAppBar(Context c) { super(c); }
    public Edge x() { return null; }
    public void B() {}

    public static class Edge {
        /**
         * The diameter set here is dropped and read back as 0, whereas Material's edge treatment
         * keeps and returns it.
         */
        public float getFabDiameter() { return 0; }
        public void setFabDiameter(float f) {}
        public float getFabCornerRadius() { return 0; }
        public void setFabCornerSize(float f) {}
    }

    public static class Behavior {
        public Reference p;
        public Rect o;
        public int q;
    }
}
