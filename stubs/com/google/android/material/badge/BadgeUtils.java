// Stand-in for Material's BadgeUtils: compile-only, no job reaches it.
package com.google.android.material.badge;

import android.view.View;
import android.widget.FrameLayout;

public class BadgeUtils {
    public static boolean USE_COMPAT_PARENT;
    public static void setBadgeDrawableBounds(BadgeDrawable badge, View anchor, FrameLayout parent) {}
}
