// Stand-in for an animation cycle helper: compile-only, no job reaches it.
package cycle;

import android.animation.Animator;

public class CycleAnimatorDelegate {
    public Animator cycleAnimator;
    public void resetCycle() {}
}
