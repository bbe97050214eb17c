// Stand-in for a motion helper (CloseListener): compile-only, no job reaches it.
package motion;

public class CloseListener {
    public float fraction;
    public void setFraction(float f) {}
}
