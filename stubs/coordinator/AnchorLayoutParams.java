// Stand-in for coordinator layout params (AnchorLayoutParams): compile-only, no job reaches it.
package coordinator;

import android.view.ViewGroup;

public class AnchorLayoutParams extends ViewGroup.MarginLayoutParams {
    public AnchorLayoutParams(int w, int h) { super(w, h); }
}
