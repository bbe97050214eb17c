/*
 * Applies an expandable behaviour's state to a dependent view exactly once, just before that
 * view's next draw, and only if the behaviour still refers to the same component.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int expandedComponentIdHash;
    public final ExpandableBehavior behavior;
    public final ExpandableWidget expandableWidget;
    public final View dependentView;

    public ExpandablePreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, ExpandableWidget expandableWidget) {
        this.behavior = expandableBehavior;
        this.dependentView = view;
        this.expandedComponentIdHash = i;
        this.expandableWidget = expandableWidget;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.dependentView;
        // Unregisters itself first, so the update runs on this one pre-draw pass only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // Acts only when the behaviour's c still equals the hash captured at construction.
        // Otherwise the listener just removes itself.
        if (expandableBehavior.c == this.expandedComponentIdHash) {
            ExpandableWidget expandableWidget = this.expandableWidget;
            expandableBehavior.a((View) expandableWidget, view, expandableWidget.isExpanded(), false);
        }
        // Returning false cancels this drawing pass, so the frame is drawn again after the state
        // has changed.
        return false;
    }
}
