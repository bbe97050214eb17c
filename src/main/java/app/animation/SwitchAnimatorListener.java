/*
 * One AnimatorListenerAdapter serves many unrelated animations, and the kind passed to the
 * constructor decides how target is cast and which callbacks act. Most kinds act only on end,
 * where they clear a reference held by the target, reset state or remove drawables. Kinds 2 and 5
 * also act on start, kinds 5 and 6 do the same work on cancel as on end, and kind 9 acts only on
 * repeat. Android calls onAnimationEnd after onAnimationCancel, so kinds 5 and 6 repeat their
 * cleanup on a cancel, which only assigns the same values again.
 */
package app.animation;

import transition.AnimatorTracker;

import drawable.AnimatedDrawable;
import drawable.AnimationCallback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.gms.internal.ads.J5;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.motion.MaterialBottomContainerBackHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tooltip.TooltipDrawable;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;

import progress.IndicatorColorDelegate;

import tooltip.TooltipHostView;

import cycle.CycleAnimatorDelegate;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    // Selects which of the shared behaviours below this listener performs.
    public final int kind;

    public SwitchAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ExpandableTransformationBehavior) this.target).d = null;
                return;
            case 1:
                ((AnimatorTracker) this.target).finishAnimation();
                // Removes itself, so a later run of the same animator does not call
                // finishAnimation again.
                animator.removeListener(this);
                return;
            case 2:
                // Iterates over a copy of the callbacks, so a callback that registers or
                // unregisters during dispatch does not disturb the loop.
                ArrayList arrayList = new ArrayList(((AnimatedDrawable) this.target).callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationCallback) arrayList.get(i)).onAnimationEnd((AnimatedDrawable) this.target);
                }
                return;
            case 3:
                ((HideBottomViewOnScrollBehavior) this.target).k = null;
                return;
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                bottomSheetBehavior.l(5);
                Reference reference = ((BottomSheetBehavior) this.target).Y;
                // The layout is requested only if the reference still holds a view; a cleared or
                // null reference skips it.
                if (reference != null && reference.get() != null) {
                    ((View) ((BottomSheetBehavior) this.target).Y.get()).requestLayout();
                }
                return;
            case 5:
                zzu zzu = (zzu) this.target;
                // Re-enables the target and its c, undoing the disable done in onAnimationStart.
                // Cancel does the same.
                zzu.setEnabled(true);
                zzu.c.setEnabled(true);
                return;
            case 6:
                // The same reset runs on end and cancel, so these fields are cleared however the
                // animation stops.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.l = false;
                return;
            case 7:
                StateListAnimator stateListAnimator = (StateListAnimator) this.target;
                // Clears c only if it still refers to the animator that ended; if c already holds
                // another animator, it is left as it is.
                if (stateListAnimator.c == animator) {
                    stateListAnimator.c = null;
                    return;
                }
                return;
            case 8:
                MaterialBottomContainerBackHelper materialBottomContainerBackHelper = (MaterialBottomContainerBackHelper) this.target;
                J5.n(materialBottomContainerBackHelper.b);
                ((MaterialBottomContainerBackHelper) this.target).updateBackProgress(0.0f);
                return;
            case 10:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.a(5);
                Reference s = ((SideSheetBehavior) this.target).s;
                if (s != null && s.get() != null) {
                    ((View) ((SideSheetBehavior) this.target).s.get()).requestLayout();
                    return;
                }
                return;
            case 11:
                super.onAnimationEnd(animator);
                // Once the animation ends, every tooltip drawable is removed from the content
                // view's overlay.
                ViewOverlayImpl contentViewOverlay = ViewUtils.getContentViewOverlay((TooltipHostView) this.target);
                ArrayList<TooltipDrawable> arrayList2 = (ArrayList<TooltipDrawable>) ((TooltipHostView) this.target).tooltips;
                for (TooltipDrawable remove : arrayList2) {
                    contentViewOverlay.remove(remove);
                }
                return;
            case 12:
                ((CycleAnimatorDelegate) this.target).resetCycle();
                ((CycleAnimatorDelegate) this.target).cycleAnimator.start();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 5:
                zzu zzu = (zzu) this.target;
                zzu.setEnabled(true);
                zzu.c.setEnabled(true);
                return;
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.B = null;
                actionBarOverlayLayout.l = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 9:
                super.onAnimationRepeat(animator);
                IndicatorColorDelegate colorDelegate = (IndicatorColorDelegate) this.target;
                // Advances to the next indicator colour and wraps around: with 3 colours, the
                // index runs 0, 1, 2, 0. An empty colour array makes the modulo throw
                // ArithmeticException.
                colorDelegate.colorIndex = (colorDelegate.colorIndex + 1) % colorDelegate.spec.indicatorColors.length;
                colorDelegate.colorChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2:
                // Uses the same copy-before-dispatch as on end.
                ArrayList arrayList = new ArrayList(((AnimatedDrawable) this.target).callbacks);
                int N = arrayList.size();
                for (int i = 0; i < N; i++) {
                    ((AnimationCallback) arrayList.get(i)).onAnimationStart((AnimatedDrawable) this.target);
                }
                return;
            case 5:
                zzu zzu = (zzu) this.target;
                // Disables the target and c for the duration of the animation; end and cancel
                // re-enable them.
                zzu.setEnabled(false);
                zzu.c.setEnabled(false);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
