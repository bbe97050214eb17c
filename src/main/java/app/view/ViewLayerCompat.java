/*
 * Static helpers that reset an Animator's start delay, set its duration, and switch a view's layer
 * type between none and hardware, each time without a Paint.
 */
package app.view;

import android.animation.Animator;
import android.view.View;

public abstract class ViewLayerCompat {

    public static void clearStartDelay(final Animator animator) {
        animator.setStartDelay(0L);
    }

    public static void setAnimatorDuration(final Animator animator, final long duration) {
        animator.setDuration(duration);
    }

    public static void setLayerTypeNone(final View view) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * A hardware layer keeps the view rendered offscreen until setLayerTypeNone is called, so the
     * two are meant to bracket an animation.
     */
    public static void setLayerTypeHardware(final View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
