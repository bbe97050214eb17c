// Stand-in for Material's TextInputLayout: compile-only, no job reaches it.
package com.google.android.material.textfield;

public class TextInputLayout {
    public Helper x0;

    public static class Helper {
        public void setExpansionFraction(float f) {}
    }
}
