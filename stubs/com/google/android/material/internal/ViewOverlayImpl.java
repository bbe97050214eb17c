// Stand-in for Material's internal ViewOverlayImpl: compile-only, no job reaches it.
package com.google.android.material.internal;

import android.graphics.drawable.Drawable;

public interface ViewOverlayImpl {
    void remove(Drawable d);
}
