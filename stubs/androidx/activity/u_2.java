// Stand-in for AndroidX's EdgeToEdgeImpl: lays a window out behind its system bars, one implementation per API level.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface u_2 {
    void b(D_2 statusBarStyle, D_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
