// Stand-in for a progress indicator helper (NegativeListener): compile-only, no job reaches it.
package progress;

public class NegativeListener {
    public int colorIndex;
    public boolean colorChanged;
    public Spec spec;

    public static class Spec {
        public int[] indicatorColors;
    }
}
