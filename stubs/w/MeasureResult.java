// Stand-in for a constraint-layout measure record (MeasureResult): compile-only, no job reaches it.
package w;

public class MeasureResult {
    public int horizontalBehavior, verticalBehavior, horizontalDimension, verticalDimension;
    public int measuredWidth, measuredHeight, measuredBaseline;
    public boolean needsSolverPass, optimize, measuredHasBaseline;
}
