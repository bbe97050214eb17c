// Stand-in for Material's NavigationBarItemView: compile-only, no job reaches it.
package com.google.android.material.navigation;

import android.view.View;
import com.google.android.material.badge.BadgeDrawable;

public class NavigationBarItemView {
    public View p;
    public BadgeDrawable H;
}
