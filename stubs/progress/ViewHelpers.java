// Stand-in for view show/hide helpers (ViewHelpers): compile-only, no job reaches it.
package progress;

import android.view.View;

public class ViewHelpers {
    public static void prepareForShow(View v) {}
    public static void prepareForHide(View v) {}
}
