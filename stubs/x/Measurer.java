// Stand-in for a constraint-layout measurer (Measurer): compile-only, no job reaches it.
package x;

import v.WidgetParams;
import w.MeasureResult;

public interface Measurer {
    void measure(WidgetParams widget, MeasureResult result);
}
