// Stand-in for recyclerview's ViewHolder (StyleableAttrs): compile-only, no job reaches it.
package t0;

import android.view.View;

public class StyleableAttrs {
    public View itemView;
    public int flags, pendingImportantForAccessibility, savedImportantForAccessibility;
    public boolean isTmpDetached() { return false; }
    public boolean isIgnored() { return false; }
    public void addFlags(int f) {}
}
