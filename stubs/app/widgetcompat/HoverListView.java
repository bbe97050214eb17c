// Stand-in for a hover-aware list view (HoverListView): compile-only, no job reaches it.
package app.widgetcompat;

public class HoverListView {
    public Runnable hoverRunnable;
    public void drawableStateChanged() {}
}
