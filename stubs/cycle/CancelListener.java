// Stand-in for an animation cycle helper (CancelListener): compile-only, no job reaches it.
package cycle;

import android.animation.Animator;

public class CancelListener {
    public Animator cycleAnimator;
    public void resetCycle() {}
}
