/*
 * One AnimatorListenerAdapter serves several unrelated animations. The kind fixed at construction
 * decides what target and other are cast to and what each callback does with them. Kind 0 shows an
 * overlay drawable on a circular-reveal widget while the animation runs. Kind 1 tracks the
 * animator as running, kind 2 forwards start, end and cancel to a callback, and kind 3 finishes a
 * window-insets animation. Any other kind hides a view and then starts a follow-up set. If the
 * kind and the argument types do not match, the first callback throws ClassCastException.
 */
package app.animation;

import transition.AnimatorTracker;

import collection.ObjectSet;

import compat.AnimatorCallback;
import compat.InsetsCallbacks;
import androidx.core.view.WindowInsetsAnimationCompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Object other;
    // Selects which of the shared behaviours below this listener performs.
    public final int kind;

    /**
     * Fixes kind 1, the running-animator tracking behaviour.
     */
    public ActionAnimatorListener(AnimatorTracker animatorTracker, ObjectSet b2) {
        this.kind = 1;
        this.other = animatorTracker;
        // Arguments are stored crosswise: target is the ObjectSet and other is the
        // AnimatorTracker.
        this.target = b2;
    }

    public ActionAnimatorListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.other = obj2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((CircularRevealWidget) this.target).setCircularRevealOverlayDrawable(null);
                return;
            case 1:
                ((ObjectSet) this.target).remove(animator);
                ((AnimatorTracker) this.other).runningAnimators.remove(animator);
                return;
            case 2:
                ((AnimatorCallback) this.target).onAnimationEnd();
                return;
            case 3:
                ((WindowInsetsAnimationCompat) this.target).impl.setFraction(1.0f);
                InsetsCallbacks.dispatchEnd((View) this.other);
                return;
            default:
                ((View) this.target).setVisibility(8);
                ((AnimatorSet) this.other).start();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((CircularRevealWidget) this.target).setCircularRevealOverlayDrawable((Drawable) this.other);
                return;
            case 1:
                ((AnimatorTracker) this.other).runningAnimators.add(animator);
                return;
            case 2:
                ((AnimatorCallback) this.target).onAnimationStart();
                return;
            default:
                // Kinds 3 and above do nothing on start, because the adapter's method is empty.
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 2:
                ((AnimatorCallback) this.target).onAnimationCancel();
                return;
            default:
                // Only kind 2 reacts to cancel. Android still calls onAnimationEnd after a cancel,
                // so the other kinds get their end handling there.
                super.onAnimationCancel(animator);
                return;
        }
    }
}
