// Stand-in for SearchView helpers (SearchViewUtils): compile-only, no job reaches it.
package widget;

import android.view.View;

public class SearchViewUtils {
    public static boolean isLayoutRtl(View v) { return false; }
}
