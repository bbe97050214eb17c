// Stand-in for Material's ExpandableWidget: compile-only, no job reaches it.
package com.google.android.material.expandable;

public interface ExpandableWidget {
    boolean isExpanded();
}
