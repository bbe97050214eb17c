/*
 * Manages a circular-reveal widget around an animation. Kind 1 builds the reveal cache when the
 * animation starts and destroys it when the animation ends. Kind 0 acts only on end, where it
 * resets the reveal radius.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget widget;
    // 0: reset the reveal radius on end; 1: build the reveal cache on start and destroy it on end.
    public final int kind;

    public CircularRevealAnimatorListener(CircularRevealWidget circularRevealWidget, int i) {
        this.kind = i;
        this.widget = circularRevealWidget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                CircularRevealWidget.RevealInfo revealInfo = this.widget.getRevealInfo();
                // Float.MAX_VALUE is the radius the Material library treats as no reveal clip. The
                // info must be written back through setRevealInfo for the widget to use it.
                revealInfo.radius = Float.MAX_VALUE;
                this.widget.setRevealInfo(revealInfo);
                return;
            default:
                // Covers kind 1 and pairs with the cache built on start. A cancelled animation
                // also ends here, so the cache is still destroyed.
                this.widget.destroyCircularRevealCache();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                this.widget.buildCircularRevealCache();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

}
