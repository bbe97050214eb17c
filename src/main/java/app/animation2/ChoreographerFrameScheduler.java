/*
 * A FrameScheduler backed by Choreographer. Each requestFrame call posts the shared
 * FrameCallbackForwarder, which calls dispatchFrame on the dispatcher at the next frame. A
 * Choreographer frame callback fires once per post, so each frame needs its own request.
 */
package app.animation2;

import android.view.Choreographer;

import app.actions.FrameAction;
import app.scheduling.FrameScheduler;

public final class ChoreographerFrameScheduler extends FrameScheduler {
   /**
    * Choreographer.getInstance is bound to the calling thread, so the scheduler must be built on a
    * looper thread.
    */
   public final Choreographer choreographer = Choreographer.getInstance();
   public final FrameCallbackForwarder frameCallback = new FrameCallbackForwarder(this);

   public ChoreographerFrameScheduler(FrameAction dispatcher) {
      super(dispatcher);
   }

   @Override
   public final void requestFrame() {
      this.choreographer.postFrameCallback(this.frameCallback);
   }
}
