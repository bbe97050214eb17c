// Stand-in for AndroidX's EdgeToEdge before API 21: the platform cannot colour or draw behind system bars, so nothing changes.
package edge;

import android.view.View;
import android.view.Window;

import androidx.activity.D_2;
import androidx.activity.u_2;

public final class LegacyEdgeToEdge implements u_2 {
    public final int kind;

    public LegacyEdgeToEdge(int kind) {
        this.kind = kind;
    }

    @Override
    public void b(D_2 statusBarStyle, D_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }
}
