/*
 * One ValueAnimator update listener drives many different targets, and the kind given at
 * construction chooses how the animated value is read and applied. Kinds 1 and 2 pass the animated
 * fraction to a FractionTarget, and kind 0 only invalidates a view. Kinds 3 and 8 read an Integer
 * value, while kinds 4 to 7 and the default read a Float. The cast of getAnimatedValue() must
 * match the animator's value type (ofInt for Integer kinds, ofFloat for Float kinds), or each
 * update throws ClassCastException.
 */
package app.animation;

import motion.FractionTarget;

import compat.ViewMaps;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.tooltip.TooltipDrawable;

import java.util.ArrayList;
import java.util.WeakHashMap;

import fade.FadeController;

import tooltip.TooltipHostView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    // Selects which of the shared behaviours below this listener performs.
    public final int kind;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ((View) this.target).invalidate();
                return;
            case 1:
                FractionTarget fractionTarget = (FractionTarget) this.target;
                float animatedFraction = valueAnimator.getAnimatedFraction();
                // Skips setFraction when the fraction has not changed, so repeated frames with the
                // same value do no work.
                if (fractionTarget.fraction != animatedFraction) {
                    fractionTarget.setFraction(animatedFraction);
                    return;
                }
                return;
            case 2:
                FractionTarget fractionTarget2 = (FractionTarget) this.target;
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                if (fractionTarget2.fraction != animatedFraction2) {
                    fractionTarget2.setFraction(animatedFraction2);
                    return;
                }
                return;
            case 3:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                // Returns without invalidating anything when the animated value equals the stored
                // one.
                if (intValue != collapsingToolbarLayout.s) {
                    // e is invalidated only when both q and e are non-null, since e is
                    // dereferenced here.
                    if (!(collapsingToolbarLayout.q == null || collapsingToolbarLayout.e == null)) {
                        WeakHashMap weakHashMap = ViewMaps.animatorMap;
                        // postInvalidateOnAnimation defers the redraw to the next display frame
                        // rather than drawing at once.
                        collapsingToolbarLayout.e.postInvalidateOnAnimation();
                    }
                    // The new value is stored before the layout is invalidated, so its next draw
                    // reads it.
                    collapsingToolbarLayout.s = intValue;
                    WeakHashMap weakHashMap2 = ViewMaps.animatorMap;
                    collapsingToolbarLayout.postInvalidateOnAnimation();
                    return;
                }
                return;
            case 4:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                MaterialShapeDrawable materialShapeDrawable = ((BottomSheetBehavior) this.target).l;
                // When the shape drawable is absent, the update is dropped without error.
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setInterpolation(floatValue);
                    return;
                }
                return;
            case 5:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((TextView) this.target).setScaleX(floatValue2);
                ((TextView) this.target).setScaleY(floatValue2);
                return;
            case 6:
                // Maps the float to an alpha: 1.0f gives 255, and 0.5f gives 127.5, which is
                // truncated to 127.
                int floatValue3 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                ((FadeController) this.target).primary.setAlpha(floatValue3);
                ((FadeController) this.target).secondary.setAlpha(floatValue3);
                ((FadeController) this.target).hostView.invalidate();
                return;
            case 7:
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ArrayList<TooltipDrawable> arrayList = (ArrayList<TooltipDrawable>) ((TooltipHostView) this.target).tooltips;
                // Every tooltip gets the same reveal fraction, and the host then redraws once on
                // the next frame.
                for (TooltipDrawable drawable : arrayList) {
                    drawable.setRevealFraction(floatValue4);
                }
                View view = (TooltipHostView) this.target;
                WeakHashMap weakHashMap3 = ViewMaps.animatorMap;
                view.postInvalidateOnAnimation();
                return;
            case 8:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ((TextInputLayout) this.target).x0.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
