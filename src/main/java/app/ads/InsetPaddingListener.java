package app.ads;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import telbedor.com.simmpleilluminancemeter.Globals;

/** {@link OnApplyWindowInsetsListener} that adds the top inset and the action bar height onto a view's
 * top padding, or adds the bottom inset onto a view's bottom padding. */
public final class InsetPaddingListener implements OnApplyWindowInsetsListener {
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
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        // Below Android R (API 30) the view's padding is left as is and the insets are passed on
        // unchanged.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowInsetsCompat.Impl insetsImpl = insets.impl;

            if (applyToTop) {
                int actionBarHeight = insetsImpl.getInsets(7).top + basePadding;
                // Padding is only set when the top inset is nonzero, since otherwise the sum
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
                    int actionBarHeightInPixels = TypedValue.complexToDimensionPixelSize(typedValue.data, con.getResources().getDisplayMetrics());
                    int actionBarHeightInDPI = (int) ((float) actionBarHeightInPixels /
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
                int navBarHeight = insetsImpl.getInsets(7).bottom + extraPadding;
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
