// Stand-in for AndroidX's EdgeToEdge on API 26-28: the navigation bar follows light or dark mode too.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi26 extends EdgeToEdgeApi23 {
    @Override
    protected int colourBars(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        int flags = super.colourBars(statusBarStyle, navigationBarStyle, window, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        return navigationBarIsDark ? flags : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
    }
}
