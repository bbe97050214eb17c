// Stand-in for AppCompat's AppCompatTextView: a plain platform TextView.
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class c0_2 extends TextView {
    public c0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
