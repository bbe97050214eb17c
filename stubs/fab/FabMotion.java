// Stand-in for a FAB motion strategy (FabMotion): compile-only, no job reaches it.
package fab;

import android.animation.Animator;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class FabMotion {
    public void onAnimationStart(Animator a) {}
    public void onAnimationEnd() {}
    public void onAnimationCancel() {}
    public void notifyChanged(ExtendedFloatingActionButton.OnChangedCallback cb) {}
}
