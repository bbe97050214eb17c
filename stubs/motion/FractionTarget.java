// Stand-in for a motion helper that takes an animation fraction: compile-only, no job reaches it.
package motion;

public class FractionTarget {
    public float fraction;
    public void setFraction(float f) {}
}
