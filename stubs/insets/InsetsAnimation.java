// Stand-in for AndroidX's WindowInsetsAnimationCompat: wraps the platform WindowInsetsAnimation as impl.
package insets;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
