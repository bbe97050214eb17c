// Stand-in for an insets-animation dispatcher (InsetsCallbacks): compile-only, no job reaches it.
package compat;

import android.view.View;

public class InsetsCallbacks {
    public static void dispatchEnd(View v) {}
}
