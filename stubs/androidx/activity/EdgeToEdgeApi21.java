// Stand-in for AndroidX's EdgeToEdge on API 21-22: content behind the bars, bars coloured; their icons are always light, so both take the dark scrim.
package androidx.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi21 implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        flags |= colourBars(statusBarStyle, navigationBarStyle, window, statusBarIsDark, navigationBarIsDark);
        view.setSystemUiVisibility(flags);
    }

    /** Sets the bar colours and returns the system UI flags for dark bar icons. */
    protected int colourBars(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(true));
        window.setNavigationBarColor(navigationBarStyle.scrim(true));
        return 0;
    }
}
