// Stand-in for a constraint-layout widget being measured (WidgetParams): compile-only, no job reaches it.
package v;

public class WidgetParams extends Widget {
    public int[] dimensionBehaviors, matchConstraintDefaults;
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
