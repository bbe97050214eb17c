// Stand-in for AndroidX's EdgeToEdge before API 21: the platform cannot colour or draw behind system bars, so nothing changes.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeBase implements EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }
}
