package app.ads;

import N.K0_2;
import N.M0_2;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import telbedor.com.simmpleilluminancemeter.Globals;

/** {@link N.y_2} that adds the top inset and the action bar height onto a view's
 * top padding, or adds the bottom inset onto a view's bottom padding. */
public final class InsetPaddingListener implements N.y_2 {
    /**
     * Padding the top edge starts from; the computed top padding is always based on this, not on
     * the view's current padding, so repeated inset passes don't pile up.
     */
    public final int basePadding;
    public final View view;
    public final int extraPadding;
    public final boolean applyToTop;

    public InsetPaddingListener(boolean applyToTop, int basePadding, View view, int extraPadding) {
        this.applyToTop = applyToTop;
        this.basePadding = basePadding;
        this.view = view;
        this.extraPadding = extraPadding;
    }

    @Override
    public final M0_2 j(View v, M0_2 insets) {

        // Below Android R (API 30) the view's padding is left as is and the insets are passed on
        // unchanged.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            K0_2 kinsets = insets.a;

            if (applyToTop) {
                int actionBarHeight = kinsets.f(7).b + basePadding;
                // Padding is only set when the f(7).b value is nonzero, since otherwise the sum
                // equals basePadding.
                if (basePadding != actionBarHeight) {
                    view.setPadding(view.getPaddingLeft(),
                            actionBarHeight,
                            view.getPaddingRight(),
                            view.getPaddingBottom());
                }
                Context con = Globals.instance;
                TypedValue typedValue = new TypedValue();
                // If the theme has no actionBarSize, only the padding set above stays.
                if (con.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                    int actionBarHeightInPixlelsResource = TypedValue.complexToDimensionPixelSize(typedValue.data, con.getResources().getDisplayMetrics());
                    int actionBarHeightInDPI = (int) ((float) actionBarHeightInPixlelsResource /
                            Globals.instance.getResources().getDisplayMetrics().density);
                    // The bar height is turned from pixels into dp before being added. For example,
                    // inset 24, base 8 and 168 px at density 3.0 give 24 + 8 = 32, then 32 + 56 = 88.
                    actionBarHeight += actionBarHeightInDPI;
                    if (basePadding != actionBarHeight) {
                        view.setPadding(view.getPaddingLeft(),
                                actionBarHeight,
                                view.getPaddingRight(),
                                view.getPaddingBottom());
                    }
                }
            } else {
                // Only the bottom padding is replaced; the other three sides keep their current
                // values.
                int navBarHeight = kinsets.f(7).d + extraPadding;
                if (extraPadding != navBarHeight) {
                    view.setPadding(view.getPaddingLeft(),
                            view.getPaddingTop(),
                            view.getPaddingRight(),
                            navBarHeight);
                }
            }
        }
        return insets;
    }
}
