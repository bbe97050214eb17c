// Stand-in for Material's HideBottomViewOnScrollBehavior: compile-only, no job reaches it.
package com.google.android.material.behavior;

public class HideBottomViewOnScrollBehavior {
    public Object k;
}
