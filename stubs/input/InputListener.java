// Stand-in for an input helper (InputListener): compile-only, no job reaches it.
package input;

public class InputListener {
    public Clip clipLayout;
    public static void applyFraction(InputListener l, float f) {}

    public static class Clip {
        public void resetClipBoundsAndCornerRadius() {}
    }
}
