// Stand-in for Material's ExtendedFloatingActionButton: compile-only, no job reaches it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;

public class ExtendedFloatingActionButton extends View {
    public ExtendedFloatingActionButton(Context c) { super(c); }

    public static class OnChangedCallback {}
}
