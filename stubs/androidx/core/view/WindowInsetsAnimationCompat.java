// Stand-in for AndroidX's WindowInsetsAnimationCompat: wraps the platform WindowInsetsAnimation as impl.
package androidx.core.view;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationCompat {
    public final WindowInsetsAnimation impl;

    public WindowInsetsAnimationCompat(WindowInsetsAnimation impl) {
        this.impl = impl;
    }

    /** The platform callback. */
    public abstract static class Callback extends WindowInsetsAnimation.Callback {
        protected Callback(int dispatchMode) {
            super(dispatchMode);
        }
    }
}
