/*
 * One layout-change listener whose kind field chooses among four jobs, each casting target to a
 * different type. Kind 0 copies the view's on-screen x position and visible display frame into a
 * tooltip drawable. Kind 1 keeps a bottom app bar's shape and the floating button's margins in
 * step with the button's size. Kind 2 sizes and offsets a search view's suggestion drop-down to
 * match an anchor view, and any other kind re-places a navigation item's badge. Kind and target
 * type are paired only by whoever constructs the listener; a mismatch throws ClassCastException on
 * the next layout pass.
 */
package app.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tooltip.TooltipDrawable;

import widget.SearchViewUtils;

import coordinator.AnchorLayoutParams;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Values 0, 1 and 2 select the matching cases; every other value falls through to the badge
     * case.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(
            final View view,
            final int left, final int top, final int right, final int bottom,
            final int oldLeft, final int oldTop, final int oldRight, final int oldBottom
    ) {
        switch (kind) {
            case 0: {
                final TooltipDrawable tooltip = (TooltipDrawable) target;
                // getLocationOnScreen fills x then y; only x, at index 0, is stored.
                final int[] location = new int[2];
                view.getLocationOnScreen(location);
                tooltip.M = location[0];
                view.getWindowVisibleDisplayFrame(tooltip.F);
                break;
            }
            case 1: {
                // If p.get() yields null, or the view is neither kind of floating action button,
                // the listener unregisters itself from this view and is not called for it again.
                BottomAppBar bar = (BottomAppBar) ((BottomAppBar.Behavior) target).p.get();
                if (bar == null || !(view instanceof FloatingActionButton || view instanceof ExtendedFloatingActionButton)) {
                    view.removeOnLayoutChangeListener(this);
                } else {
                    // An extended button keeps its full view height; a plain FloatingActionButton
                    // replaces it below with the height of the rect that getMeasuredContentRect
                    // fills.
                    int measuredHeight = view.getHeight();
                    if (view instanceof FloatingActionButton) {
                        FloatingActionButton fab = (FloatingActionButton) view;
                        fab.getMeasuredContentRect(((BottomAppBar.Behavior) target).o);
                        measuredHeight = ((BottomAppBar.Behavior) target).o.height();
                        float height = measuredHeight;
                        // Comparing before setting means the bar background is only invalidated,
                        // and so redrawn, when diameter or corner size actually changed.
                        if (height != bar.x().getFabDiameter()) {
                            bar.x().setFabDiameter(height);
                            MaterialShapeDrawable bottomBarBackground = bar.W;
                            bottomBarBackground.invalidateSelf();
                        }
                        // Corner size is resolved against the content rect, so a relative size
                        // becomes pixels for this particular button.
                        float fabCornerRadius = fab.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF(((BottomAppBar.Behavior) target).o));
                        if (fabCornerRadius != bar.x().getFabCornerRadius()) {
                            bar.x().setFabCornerSize(fabCornerRadius);
                            MaterialShapeDrawable bottomBarBackground = bar.W;
                            bottomBarBackground.invalidateSelf();
                        }
                    }
                    ViewGroup.MarginLayoutParams fabLayoutParams = (AnchorLayoutParams) view.getLayoutParams();
                    // Margins are rewritten only while q is 0; otherwise the layout params are
                    // left as they are.
                    if (((BottomAppBar.Behavior) target).q == 0) {
                        if (bar.e0 == 1) {
                            // Example: measured height 64 and content height 56 give (64 - 56) / 2
                            // = 4, so the bottom margin becomes the dimension minus 4 plus r0.
                            // With equal heights the difference is 0.
                            final int heightDifference = (view.getMeasuredHeight() - measuredHeight) / 2;
                            final int bottomMarginOffset = ((bar.getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fab_bottom_margin) - heightDifference));
                            final int fabBottomMargin = (bottomMarginOffset + bar.r0);
                            fabLayoutParams.bottomMargin = fabBottomMargin;
                        }
                        // Both side margins are reset from t0 and s0 on every pass before f0 is
                        // added, so repeated layouts never add f0 twice.
                        fabLayoutParams.leftMargin = bar.t0;
                        fabLayoutParams.rightMargin = bar.s0;
                        // In right-to-left layouts f0 goes on the left margin; otherwise it goes
                        // on the right.
                        if (ViewUtils.isLayoutRtl(view)) {
                            fabLayoutParams.leftMargin += bar.f0;
                        } else {
                            fabLayoutParams.rightMargin += bar.f0;
                        }
                    }
                    bar.B();
                }
                break;
            }
            case 2: {
                final SearchView searchView = (SearchView) target;
                final View anchor = searchView.z;
                // An anchor width of 0 or 1 skips the adjustment entirely, leaving the drop-down's
                // previous offset and width.
                final boolean hasConstraints = anchor.getWidth() > 1;
                if (hasConstraints) {
                    final Resources res = searchView.getContext().getResources();
                    final int autoCompletePaddingLeft = searchView.t.getPaddingLeft();
                    final Rect dropDownBackgroundPadding = new Rect();
                    final boolean isRtl = SearchViewUtils.isLayoutRtl(searchView);
                    final boolean hasSearchIcon = searchView.I;
                    final int searchIconAdjustment =
                            hasSearchIcon
                                    ? (res.getDimensionPixelSize(2131165225)
                                    + res.getDimensionPixelSize(2131165226))
                                    : 0;
                    final AutoCompleteTextView autoCompleteTextView = searchView.r;
                    final Drawable dropDownBackground = autoCompleteTextView.getDropDownBackground();
                    dropDownBackground.getPadding(dropDownBackgroundPadding);
                    // Example, left-to-right: text padding 16, background left padding 10 and no
                    // icon give 16 - (10 + 0) = 6. Right-to-left uses just -10 and ignores both
                    // text padding and icon.
                    final int horizontalOffset =
                            isRtl
                                    ? -dropDownBackgroundPadding.left
                                    : autoCompletePaddingLeft - (dropDownBackgroundPadding.left + searchIconAdjustment);
                    autoCompleteTextView.setDropDownHorizontalOffset(horizontalOffset);
                    // Continuing the example with anchor width 300 and right padding 10 gives 300
                    // + 10 + 10 + 0 - 16 = 304 pixels.
                    final int dropDownWidth =
                            anchor.getWidth()
                                    + dropDownBackgroundPadding.left
                                    + dropDownBackgroundPadding.right
                                    + searchIconAdjustment
                                    - autoCompletePaddingLeft;
                    autoCompleteTextView.setDropDownWidth(dropDownWidth);
                }
                break;
            }
            default: {
                final NavigationBarItemView itemView = (NavigationBarItemView) target;
                // The badge is re-placed only while p is visible; a null H skips the work as well.
                if (itemView.p.getVisibility() == View.VISIBLE) {
                    NavigationBarItemView navigationBarItemView = (NavigationBarItemView) target;
                    BadgeDrawable badgeDrawable = navigationBarItemView.H;
                    if (badgeDrawable != null) {
                        // When USE_COMPAT_PARENT is set, the parent of p is passed and cast to
                        // FrameLayout, so that parent must be a FrameLayout; otherwise null is
                        // passed.
                        BadgeUtils.setBadgeDrawableBounds(
                                badgeDrawable, navigationBarItemView.p, BadgeUtils.USE_COMPAT_PARENT
                                        ? (FrameLayout) navigationBarItemView.p.getParent()
                                        : null);
                    }
                }
                break;
            }
        }
    }
}
