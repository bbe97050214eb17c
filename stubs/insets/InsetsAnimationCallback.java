// Stand-in for AndroidX's WindowInsetsAnimationCompat.Callback: the platform callback.
package insets;

import android.view.WindowInsetsAnimation;

public abstract class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    protected InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }
}
