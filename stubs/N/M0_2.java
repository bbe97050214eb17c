// Stand-in for AndroidX's WindowInsetsCompat: wraps the platform WindowInsets, readable through a.
package N;

import android.view.WindowInsets;

public final class M0_2 {
    public final K0_2 a;

    public M0_2(WindowInsets insets) {
        a = new K0_2(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }
}
