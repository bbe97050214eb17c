// Stand-in for recyclerview's RecyclerView: compile-only, no job reaches it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import t0.StyleableAttrs;

public class RecyclerView extends ViewGroup {
    public ArrayList A;
    public ArrayList s0_3;
    public RecyclerView(Context c) { super(c); }
    public static StyleableAttrs C(View child) { return null; }
    public static void a(RecyclerView rv, View child, int index, ViewGroup.LayoutParams lp) {}
    public static void b(RecyclerView rv, int index) {}
    public void onChildAttachedToWindow(View child) {}
    /**
     * Always false in this stub, where RecyclerView reports true while it computes a layout.
     */
    public boolean isComputingLayout() { return false; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
