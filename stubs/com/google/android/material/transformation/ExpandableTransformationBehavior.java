// Stand-in for Material's ExpandableTransformationBehavior: compile-only, no job reaches it.
package com.google.android.material.transformation;

public class ExpandableTransformationBehavior {
    public Object d;
}
