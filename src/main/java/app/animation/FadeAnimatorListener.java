/*
 * Reacts to fade animations in three ways, chosen by the constructor used. Kind 0 shows a view
 * when a fade-in starts and hides it when a fade-out ends. Kind 1 sets an input listener's
 * fraction at both ends of the animation. Kind 2 settles a FadeController when the animation ends.
 * visible is the only mutable field, and for kind 2 it records that the last run was cancelled.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import input.InputListener;

import fade.FadeController;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public boolean visible;
    // Selects which of the shared behaviours below this listener performs.
    public final int kind;

    public FadeAnimatorListener(View view, boolean z) {
        this.kind = 0;
        this.visible = z;
        this.target = view;
    }

    public FadeAnimatorListener(InputListener inputListener, boolean z) {
        this.kind = 1;
        this.target = inputListener;
        this.visible = z;
    }

    public FadeAnimatorListener(FadeController fadeController) {
        this.kind = 2;
        this.target = fadeController;
        // For kind 2, visible starts false and becomes true only when a cancel arrives.
        this.visible = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                if (!this.visible) {
                    ((View) this.target).setVisibility(4);
                    return;
                }
                return;
            case 1:
                // Snaps to the final fraction (1 when showing, 0 when hiding), the opposite of the
                // start value set in onAnimationStart.
                InputListener.applyFraction((InputListener) this.target, this.visible ? 1.0f : 0.0f);
                ((InputListener) this.target).clipLayout.resetClipBoundsAndCornerRadius();
                return;
            default:
                // After a cancel, Android calls end right away. That end is consumed here: the
                // flag is reset and the controller is left unchanged.
                if (this.visible) {
                    this.visible = false;
                } else if (((Float) ((FadeController) this.target).animator.getAnimatedValue()).floatValue() == 0.0f) {
                    FadeController controller = (FadeController) this.target;
                    controller.state = 0;
                    controller.setState(0);
                } else {
                    ((FadeController) this.target).state = 2;
                    ((FadeController) this.target).hostView.invalidate();
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                if (this.visible) {
                    ((View) this.target).setVisibility(0);
                    return;
                }
                return;
            case 1:
                // The starting fraction is 0 when showing and 1 when hiding.
                InputListener.applyFraction((InputListener) this.target, this.visible ? 0.0f : 1.0f);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 2:
                this.visible = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
