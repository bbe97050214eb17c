// Stand-in for Material's BottomSheetBehavior: compile-only, no job reaches it.
package com.google.android.material.bottomsheet;

import app.widget.DragHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import java.lang.ref.Reference;

public class BottomSheetBehavior {
    public MaterialShapeDrawable l;
    public Reference Y;
    public DragHelper Q;
    public int O_3;
    public void l(int state) {}
}
