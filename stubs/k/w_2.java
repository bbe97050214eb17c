// Stand-in for AppCompat's AppCompatImageView: a plain platform ImageView.
package k;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class w_2 extends ImageView {
    public w_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
