/*
 * A Choreographer frame callback that forwards each frame to its owner's dispatcher as
 * dispatchFrame and ignores the frame timestamp.
 */
package app.animation2;

import android.view.Choreographer;

import app.actions.FrameAction;

public final class FrameCallbackForwarder implements Choreographer.FrameCallback {
   public final ChoreographerFrameScheduler owner;

   public FrameCallbackForwarder(ChoreographerFrameScheduler owner) {
      this.owner = owner;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      ((FrameAction)this.owner.dispatcher).dispatchFrame();
   }
}
