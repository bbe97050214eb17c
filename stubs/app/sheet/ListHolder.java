// Stand-in for a bottom-sheet settle runnable holder (ListHolder): compile-only, no job reaches it.
package app.sheet;

public class ListHolder {
    public boolean posted;
    public Object behavior;
    public int targetState;
    public void settleTo(int state) {}
}
