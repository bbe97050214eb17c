// Stand-in for Material's FloatingActionButton: compile-only, no job reaches it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class FloatingActionButton extends View {
    public FloatingActionButton(Context c) { super(c); }
    public void internalSetVisibility(int visibility, boolean fromUser) {}
    public void getMeasuredContentRect(Rect r) {}
    public Shape getShapeAppearanceModel() { return null; }

    // Stands for the shape model and its corner size alike.
    public static class Shape {
        public Shape getTopLeftCornerSize() { return this; }
        public float getCornerSize(RectF bounds) { return 0; }
    }

    public interface OnVisibilityChangedListener {
        void onShown(FloatingActionButton fab);
    }
}
