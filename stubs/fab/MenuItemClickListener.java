// Stand-in for a FAB show/hide helper (MenuItemClickListener): compile-only, no job reaches it.
package fab;

import android.animation.Animator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MenuItemClickListener {
    public int animState;
    public Animator currentAnimator;
    public FloatingActionButton fab;
}
