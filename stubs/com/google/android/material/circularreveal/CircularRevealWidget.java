// Stand-in for Material's CircularRevealWidget: compile-only, no job reaches it.
package com.google.android.material.circularreveal;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget {
    void setCircularRevealOverlayDrawable(Drawable d);
    RevealInfo getRevealInfo();
    void setRevealInfo(RevealInfo info);
    void buildCircularRevealCache();
    void destroyCircularRevealCache();

    class RevealInfo {
        public float radius;
    }
}
