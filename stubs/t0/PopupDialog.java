// Stand-in for recyclerview's ChildHelper callback (PopupDialog): compile-only, no job reaches it.
package t0;

import androidx.recyclerview.widget.RecyclerView;

public class PopupDialog {
    public RecyclerView recyclerView;
}
