/*
 * Bundles four unrelated helpers whose three final Object fields take a different meaning for each
 * kind set by the constructors. Kind 1 holds a base string, an application id and a namespace
 * collection for buildNamespaceUrl. Kind 2 holds a PopupDialog, a B_2 instance and a list of
 * hidden views, and drives attaching, detaching, hiding and index mapping of RecyclerView
 * children. Kind 3 holds a MeasureResult and a Widget for measureChild and layoutChild, and kind 0
 * holds three HashMaps for putMapping and getValue. Each method casts the fields to what its own
 * kind stores.
 */
package cast.request;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.internal.ads.B_2;
import com.google.android.gms.internal.ads.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import t0.StyleableAttrs;
import t0.PopupDialog;
import v.Widget;
import v.WidgetParams;
import w.MeasureResult;
import x.Measurer;

public final class ChildHelper
{
    /**
     * Set to 0 by the no-argument constructor, 1 by the strings one, 2 by the PopupDialog one and
     * 3 by the Widget one; toString is its only reader.
     */
    public final int kind;

    public final Object owner;

    public final Object state;

    public final Object items;

    public ChildHelper(String owner, String state, Collection items){
        kind = 1;

        this.owner = owner;
        this.state = state;
        this.items = items;

    }

    /**
     * Produces owner/appId/namespaces//ALLOW_IPV6 and keeps a missing part as an empty segment
     * instead of dropping it. Id "ab" with no namespaces gives base/AB///ALLOW_IPV6. No id with
     * two namespaces gives base//X,Y//ALLOW_IPV6, where X and Y are what CastUtils.zzc returns for
     * each. Neither gives base////ALLOW_IPV6.
     */
    public static String buildNamespaceUrl(ChildHelper childHelper){

        StringBuilder namespaceUrl = new StringBuilder(((String)(childHelper.owner)));

        String applicationId = ((String)(childHelper.state));

        if (applicationId != null) {
            // only upper-case hex application ids are accepted
            String upperCaseId = applicationId.toUpperCase(Locale.ROOT);
            // Lower-case hex also passes because the check runs on the upper-cased copy; an empty
            // id fails the + and throws.
            if (!upperCaseId.matches("[A-F0-9]+")) {
                throw new IllegalArgumentException("Invalid application ID: " + applicationId);
            }
            namespaceUrl.append("/");
            namespaceUrl.append(upperCaseId);
        }
        // Ends up true exactly when an application id was appended, in both branches; the closing
        // checks use it with namespaces to pad the missing segments.
        boolean hasMultipleNs = false;
        Collection<String> namespaces = ((Collection<String>)(childHelper.items));

        if (namespaces != null) {
            if (namespaces.isEmpty()) {
                throw new IllegalArgumentException("Must specify at least one namespace");
            }
            hasMultipleNs = applicationId != null;
            // Without an id, this slash stands for the empty id segment before the namespace
            // separator.
            if (applicationId == null) {
                namespaceUrl.append("/");
            }
            namespaceUrl.append("/");
            boolean first = true;
            for (String namespace : namespaces) {
                // reject invalid namespaces before they are added to the url
                CastUtils.throwIfInvalidNamespace(namespace);
                if (!first) {
                    namespaceUrl.append(",");
                }
                namespaceUrl.append(CastUtils.zzc(namespace));
                first = false;
            }
        } else {
            hasMultipleNs = applicationId != null;
        }
        // With neither id nor namespaces this slash and the next fill both empty segments; with an
        // id only, just the next one is added.
        if (!hasMultipleNs && namespaces == null) {
            namespaceUrl.append("/");
        }
        if (namespaces == null) {
            namespaceUrl.append("/");
        }
        namespaceUrl.append("//ALLOW_IPV6");

        return namespaceUrl.toString();
    }

    /**
     * A negative index appends after the last child; otherwise the index goes through
     * getOffsetIndex. The position and hidden flag go to the B_2 instance's e, and a hidden view
     * is passed to hideView before it is added to the RecyclerView.
     */
    public void attachView(View child, int index, boolean hidden) {
        PopupDialog viewHolder = ((PopupDialog)owner);
        RecyclerView recyclerView = viewHolder.recyclerView;
        int clampedIndex = index < 0 ? recyclerView.getChildCount() : getOffsetIndex(index);
        B_2 hiddenOffsetMap = ((B_2)state);
        hiddenOffsetMap.e(clampedIndex, hidden);
        if (hidden) {
            hideView(child);
        }
        recyclerView.addView(child, clampedIndex);
        RecyclerView.C(child);
        recyclerView.onChildAttachedToWindow(child);
        ArrayList listeners = recyclerView.A;
        if (listeners != null) {
            int cnt = listeners.size() - 1;
            if (cnt >= 0) {
                // no listener type is left that the element could be cast to
                recyclerView.A.get(cnt).getClass();
                throw new ClassCastException();
            }
        }
    }

    /**
     * Same index handling and hide step as attachView, but the child's holder must already be
     * temporarily detached or ignored, or an IllegalArgumentException is thrown, before the call
     * is handed to RecyclerView.a with the layout params.
     */
    public void attachViewWithParams(View child, int index, ViewGroup.LayoutParams layout, boolean hidden) {
        RecyclerView rv = (RecyclerView)((PopupDialog)owner).recyclerView;

        int clampedIndex = index < 0 ? rv.getChildCount() : getOffsetIndex(index);

        ((B_2)state).e(clampedIndex, hidden);
        if (hidden) {
            hideView(child);
        }

        StyleableAttrs rvh = RecyclerView.C(child);
        if (rvh != null) {
            if (!rvh.isTmpDetached() && !rvh.isIgnored()) {
                throw new IllegalArgumentException(s_2.j(rv, new StringBuilder("Called attach on a child which is not detached: ").append(rvh)));
            }
            // Clears the bit that detachViewAt sets with addFlags(256).
            rvh.flags &= ~0x100;
        }

        RecyclerView.a(rv, child, clampedIndex, layout);
    }

    /**
     * Steps offset forward by index - (offset - b(offset)) until that shift is 0, then skips
     * positions where B_2.d is true. Example: index 2 with b(2) = 1 gives shift 1, so offset
     * becomes 3; if b(3) = 1 the shift is 0 and 3 is returned unless d(3) holds. A negative index,
     * or offset reaching the child count, gives -1.
     */
    public int getOffsetIndex(int index) {
        if (index < 0) {
            return -1;
        }
        final int limit = ((PopupDialog)owner).recyclerView.getChildCount();
        int offset = index;
        while (offset < limit) {
            final int hiddenCount = ((B_2)state).b( offset);

            final int shift = index - (offset - hiddenCount);

            if (shift == 0) {
                while (((B_2)state).d( offset)) { // offset is hidden
                    offset++;
                }
                return offset;
            }
            offset += shift;
        }
        return -1;
    }

    /**
     * Maps the index through getOffsetIndex and passes it to B_2.f, then flags the child's holder
     * with 256. A holder that already reports isTmpDetached and is not ignored throws instead, and
     * RecyclerView.b is not reached.
     */
    public void detachViewAt(int index){
        index = getOffsetIndex(index);
        ((B_2)state).f(index);
        RecyclerView rv = (RecyclerView)((PopupDialog)owner).recyclerView;
        View child = rv.getChildAt(index);
        if (child != null) {
            StyleableAttrs rvh = RecyclerView.C(child);
            if (rvh != null) {
                if (rvh.isTmpDetached() && !rvh.isIgnored()) {
                    throw new IllegalArgumentException(s_2.j(rv, new StringBuilder("called detach on an already detached child ").append(rvh)));
                }
                rvh.addFlags(256);
            }
        }

        RecyclerView.b(rv, index);
    }

    /**
     * The index counts through getOffsetIndex; getChildView below takes a raw RecyclerView
     * position instead.
     */
    public View getChildAt(int index){
        index = getOffsetIndex(index);
        return ((PopupDialog)owner).recyclerView.getChildAt(index);
    }

    public View getChildView(int index){
        return ((PopupDialog)owner).recyclerView.getChildAt(index);
    }

    /**
     * Raw RecyclerView child count; views hidden through attachView are included, since they are
     * added as well.
     */
    public int getChildCount(){
        return ((PopupDialog)owner).recyclerView.getChildCount();
    }

    /*
        Marks a child view as hidden

        @param child The view to hide
    */
    public void hideView(View child) {
        ((ArrayList)items).add(child);
        // The view is listed before any holder check, so it stays listed even when RecyclerView.C
        // gives null; hiding it twice lists it twice.
        PopupDialog callback = ((PopupDialog)owner);
        StyleableAttrs vh = RecyclerView.C(child);
        if (vh != null) {
            int pending = vh.pendingImportantForAccessibility;
            if (pending != -1) {
                vh.savedImportantForAccessibility = pending;
            } else {
                vh.savedImportantForAccessibility = vh.itemView.getImportantForAccessibility();
            }
            final RecyclerView parent = callback.recyclerView;
            // During layout the change is deferred: 4
            // (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) goes to the pending field and the
            // holder is queued on s0_3. Otherwise it is applied at once.
            if (parent.isComputingLayout()) {
                vh.pendingImportantForAccessibility = 4;
                parent.s0_3.add(vh);
            } else {
                vh.itemView.setImportantForAccessibility(4);
            }
        }
    }

    /**
     * Gives -1 when the view is not a child or B_2.d is true at its position; otherwise subtracts
     * b at that position, e.g. position 5 with b(5) = 2 gives 3.
     */
    public int indexOfView(View view) {
        final int index = ((PopupDialog)owner).recyclerView.indexOfChild(view);
        if (index == -1) {
            return -1;
        }
        final B_2 hiddenOffsetMap = ((B_2)state);
        if (hiddenOffsetMap.d(index)) {
            return -1;
        }
        final int offset = index - hiddenOffsetMap.b( index);
        return offset;
    }

    /**
     * Child count minus hidden list size, e.g. 6 children with 2 listed gives 4.
     */
    public int getHiddenCount(){
        return ((PopupDialog)owner).recyclerView.getChildCount() - ((ArrayList)items).size();
    }

    /**
     * setWidth and setHeight run with both minimums at 0. The saved minimums are then restored
     * with negatives clamped, so a saved -3 becomes 0, before the Widget in items lays out.
     */
    public void layoutChild(Widget child, int left, int top) {
        int lastMargin = child.minWidth;
        int lastMarginY = child.minHeight;
        child.minWidth = 0;
        child.minHeight = 0;
        child.setWidth(left);
        child.setHeight(top);
        if (lastMargin < 0) {
            child.minWidth = 0;
        } else {
            child.minWidth = lastMargin;
        }
        if (lastMarginY < 0) {
            child.minHeight = 0;
        } else {
            child.minHeight = lastMarginY;
        }
        ((Widget)items).layout();
    }

    /**
     * Rewrites every input field of the shared MeasureResult, including resetting needsSolverPass,
     * so nothing from the previous child leaks in. The measurer then fills in size and baseline,
     * which are copied back, and the method returns needsSolverPass as the measurer left it.
     */
    public boolean measureChild(Measurer measurer, WidgetParams child, boolean optimize) {
        int[] behaviors = child.dimensionBehaviors;
        MeasureResult measure = ((MeasureResult)state);
        measure.horizontalBehavior = behaviors[0];
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = child.getWidth();
        measure.verticalDimension = child.getHeight();
        measure.needsSolverPass = false;
        measure.optimize = optimize;
        boolean horizontalMatch = measure.horizontalBehavior == 3;
        boolean verticalMatch = measure.verticalBehavior == 3;
        // A ratio counts only on an axis with behaviour 3 and a positive dimensionRatio; with
        // matchConstraintDefaults 4 on that axis, the behaviour sent to the measurer becomes 1.
        boolean horizontalRatio = horizontalMatch && child.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && child.dimensionRatio > 0.0f;
        // a resolved ratio is measured with a fixed behaviour on that axis
        if (horizontalRatio && child.matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = 1;
        }
        if (verticalRatio && child.matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = 1;
        }
        measurer.measure(child, measure);
        child.setWidth(measure.measuredWidth);
        child.setHeight(measure.measuredHeight);
        child.hasBaseline = measure.measuredHasBaseline;
        child.baselineDistance = measure.measuredBaseline;
        // A baseline distance of 0 or less leaves hasBaseline false whatever the measurer
        // reported.
        child.hasBaseline = child.baselineDistance > 0;
        measure.optimize = false;

        return measure.needsSolverPass;
    }


    /**
     * Acts only when the view was in the hidden list, removing one occurrence. The saved
     * accessibility value is restored, deferred through the pending field and s0_3 during layout
     * as in hideView, and the saved field is then reset to 0.
     */
    public void unhideView(View view) {
        if (((ArrayList)items).remove(view)) {
            PopupDialog callback = ((PopupDialog)owner);
            StyleableAttrs vh = RecyclerView.C(view);
            if (vh != null) {
                int saved = vh.savedImportantForAccessibility;
                final RecyclerView parent = callback.recyclerView;
                if (parent.isComputingLayout()) {
                    vh.pendingImportantForAccessibility = saved;
                    parent.s0_3.add(vh);
                } else {
                    vh.itemView.setImportantForAccessibility(saved);
                }
                vh.savedImportantForAccessibility = 0;
            }
        }
    }

    /**
     * A name never stored yields 0, the same as one stored with index 0.
     */
    public int getValue(String currentAppName){
        Integer x = (Integer)((HashMap)items).get(currentAppName);
        return x != null ? x : 0;
    }

    /**
     * Keeps three maps in step: name to application name, application name back to name, and name
     * to index. Re-adding a name overwrites its forward and index entries, while the earlier
     * reverse entry stays.
     */
    public void putMapping(int index, String currentAppName, String applicationName){
        ((HashMap)owner).put(currentAppName,applicationName);
        ((HashMap)state).put(applicationName,currentAppName);
        ((HashMap)items).put(currentAppName,index);
    }

    @Override
    public String toString() {
        switch(this.kind) {
            default:{
                return super.toString();
            }
            case 2: {
                // Kind 2 reports the B_2 state and how many views are listed as hidden; other
                // kinds fall back to Object.toString.
                return ((B_2)(state)).toString() + ", hidden list:" + ((ArrayList)(items)).size();
            }
        }
    }

    public ChildHelper()
    {
        kind = 0;
        owner = new HashMap();
        state = new HashMap();
        items = new HashMap();
    }

    public ChildHelper(final PopupDialog owner) {
        kind = 2;

        this.owner = owner;
        this.state = new B_2(2); // hidden mapper
        this.items = new ArrayList<View>();
    }

    /**
     * One MeasureResult is created here and reused by every measureChild call.
     */
    public ChildHelper(final Widget items) {
        kind = 3;

        this.owner = new ArrayList<>();
        this.state = new MeasureResult();
        this.items = items;
    }
}
