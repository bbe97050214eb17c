// Stand-in for an animation frame dispatcher (FrameAction): compile-only, no job reaches it.
package app.actions;

public class FrameAction {
    public FrameAction(Object owner, int kind) {}
    public void dispatchFrame() {}
    public void onFrame() {}
}
