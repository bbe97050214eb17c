// Stand-in for an animation frame scheduler base (FrameScheduler): compile-only, no job reaches it.
package app.scheduling;

import app.actions.FrameAction;

public abstract class FrameScheduler {
    public final FrameAction dispatcher;
    public FrameScheduler(FrameAction dispatcher) { this.dispatcher = dispatcher; }
    public abstract void requestFrame();
}
