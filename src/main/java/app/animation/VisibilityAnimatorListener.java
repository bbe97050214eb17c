/*
 * Switches view and button visibility around an animation, with the constructor choosing the
 * targets and the kind. Kind 0 swaps two views: at start when showing, at end when hiding. Kind 1
 * forwards lifecycle events to a FabMotion and uses visible to remember whether a cancel happened.
 * Kind 2 makes the button visible at start, records the running animator on the impl, clears it at
 * end and notifies an optional listener.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.gms.internal.ads.z1;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fab.FabMotion;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import progress.ViewHelpers;

/**
 * The constructor fixes kind: 0 for a pair of views, 1 for FabMotion with a callback, 2 for a
 * FloatingActionButtonImpl with an optional z1. The default branches serve kind 2.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public boolean visible;
    public final Object other;
    // Selects which of the shared behaviours below this listener performs.
    public final int kind;

    public VisibilityAnimatorListener(boolean visible, View view, View view2) {
        this.kind = 0;
        // For kind 0, true means the first view is being shown and the second hidden.
        this.visible = visible;
        this.target = view;
        this.other = view2;
    }

    public VisibilityAnimatorListener(FabMotion extendedFloatingActionButton, ExtendedFloatingActionButton.OnChangedCallback fabCallback) {
        this.kind = 1;
        this.target = extendedFloatingActionButton;
        // visible starts false here and is changed only by start and cancel.
        this.other = fabCallback;
    }

    public VisibilityAnimatorListener(FloatingActionButtonImpl fabImpl, boolean z, z1 z1Var) {
        this.kind = 2;
        this.other = fabImpl;
        this.visible = z;
        this.target = z1Var;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Hiding case: at the end the first view becomes INVISIBLE and the second is
                // prepared and made VISIBLE. The showing case does its swap in onAnimationStart
                // instead.
                if (!this.visible) {
                    ((View) this.target).setVisibility(4);
                    ViewHelpers.prepareForShow((View) this.other);
                    ((View) this.other).setVisibility(0);
                    return;
                }
                return;
            case 1:
                ((FabMotion) this.target).onAnimationEnd();
                // Start resets visible to false and cancel sets it to true, so the callback is
                // notified only when the animation ran to its end without a cancel.
                if (!this.visible) {
                    ((FabMotion) this.target).notifyChanged((ExtendedFloatingActionButton.OnChangedCallback) this.other);
                    return;
                }
                return;
            default:
                FloatingActionButtonImpl fabImpl = (FloatingActionButtonImpl) this.other;
                // Resets the impl's state to 0 and drops the animator reference stored on start.
                fabImpl.animState = 0;
                fabImpl.currentAnimator = null;
                z1 z1Var = (z1) this.target;
                // z1 may be null, in which case no listener is notified.
                if (z1Var != null) {
                    ((FloatingActionButton.OnVisibilityChangedListener) z1Var.d).onShown((FloatingActionButton) z1Var.e);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                if (this.visible) {
                    ((View) this.target).setVisibility(0);
                    ViewHelpers.prepareForHide((View) this.other);
                    ((View) this.other).setVisibility(4);
                    return;
                }
                return;
            case 1:
                ((FabMotion) this.target).onAnimationStart(animator);
                this.visible = false;
                return;
            default:
                FloatingActionButtonImpl fabImpl = (FloatingActionButtonImpl) this.other;
                boolean z = this.visible;
                // Makes the button VISIBLE (0) when the animation starts, passing visible through
                // as the second argument.
                fabImpl.fab.internalSetVisibility(0, z);
                FloatingActionButtonImpl fabImpl2 = (FloatingActionButtonImpl) this.other;
                // Records state 2 and the running animator; onAnimationEnd resets them to 0 and
                // null.
                fabImpl2.animState = 2;
                fabImpl2.currentAnimator = animator;
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1:
                // Setting visible before end arrives stops onAnimationEnd from notifying the
                // callback.
                this.visible = true;
                ((FabMotion) this.target).onAnimationCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }
}
