// Stand-in for a drag helper (DragHelper): compile-only, no job reaches it.
package app.widget;

public class DragHelper {
    public void setDragState(int state) {}
    public boolean continueSettling() { return false; }
}
