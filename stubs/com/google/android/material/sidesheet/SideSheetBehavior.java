// Stand-in for Material's SideSheetBehavior: compile-only, no job reaches it.
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;

public class SideSheetBehavior {
    public Reference s;
    public void a(int state) {}
}
