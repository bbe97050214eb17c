// Stand-in for AndroidX's OnApplyWindowInsetsListener: receives a view's insets and returns what is left for its children.
package N;

import android.view.View;

public interface y_2 {
    M0_2 j(View view, M0_2 insets);
}
