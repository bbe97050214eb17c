// Stand-in for AndroidX's ViewCompat: insets listeners through the platform View, converting WindowInsets to N.M0_2.
package views;

import android.view.View;

import N.M0_2;
import N.y_2;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, y_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.j(v, new M0_2(insets)).toWindowInsets());
    }
}
