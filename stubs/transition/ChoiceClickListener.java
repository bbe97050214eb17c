// Stand-in for a transition helper (ChoiceClickListener): compile-only, no job reaches it.
package transition;

import java.util.ArrayList;

public class ChoiceClickListener {
    public ArrayList runningAnimators;
    public void finishAnimation() {}
}
