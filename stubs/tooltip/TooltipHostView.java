// Stand-in for a tooltip host view (TooltipHostView): compile-only, no job reaches it.
package tooltip;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;

public class TooltipHostView extends View {
    public ArrayList tooltips;
    public TooltipHostView(Context c) { super(c); }
}
