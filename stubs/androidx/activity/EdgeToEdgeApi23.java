// Stand-in for AndroidX's EdgeToEdge on API 23-25: the status bar follows light or dark mode with dark or light icons.
package androidx.activity;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi23 extends EdgeToEdgeApi21 {
    @Override
    protected int colourBars(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(true));
        return statusBarIsDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
}
