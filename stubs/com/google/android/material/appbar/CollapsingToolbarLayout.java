// Stand-in for Material's CollapsingToolbarLayout: compile-only, no job reaches it.
package com.google.android.material.appbar;

import android.content.Context;
import android.view.View;

public class CollapsingToolbarLayout extends View {
    public int s;
    public Object q;
    public View e;
    public CollapsingToolbarLayout(Context c) { super(c); }
}
