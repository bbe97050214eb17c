// Stand-in for a progress indicator's colour helper: compile-only, no job reaches it.
package progress;

public class IndicatorColorDelegate {
    public int colorIndex;
    public boolean colorChanged;
    public Spec spec;

    public static class Spec {
        public int[] indicatorColors;
    }
}
