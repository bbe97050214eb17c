// Stand-in for AndroidX's OnApplyWindowInsetsListener: receives a view's insets and returns what is left for its children.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
