// Stand-in for a list auto-scroll helper (ListAutoScroller): compile-only, no job reaches it.
package app.scroll;

import android.view.View;
import android.widget.ListView;

public class ListAutoScroller {
    public boolean animating, needsReset, needsCancel;
    public RampScroller scroller;
    public View target;
    public ListView list;
    public boolean shouldAnimate() { return false; }
}
