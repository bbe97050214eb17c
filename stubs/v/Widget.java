// Stand-in for a constraint-layout widget (Widget): compile-only, no job reaches it.
package v;

public class Widget {
    public int minWidth, minHeight;
    public void setWidth(int w) {}
    public void setHeight(int h) {}
    public void layout() {}
}
