// Stand-in for a transition helper that tracks its running animators: compile-only, no job reaches it.
package transition;

import java.util.ArrayList;

public class AnimatorTracker {
    public ArrayList runningAnimators;
    public void finishAnimation() {}
}
