// Stand-in for Material's TabLayout: compile-only, no job reaches it.
package com.google.android.material.tabs;

import android.content.Context;
import android.view.View;

public class TabLayout extends View {
    public TabLayout(Context c) { super(c); }
}
