/*
 * A Handler-based FrameScheduler that posts frameRunnable on the constructing thread's looper
 * after whatever remains of a 10 ms interval since lastFrameTime.
 */
package app.animation2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.actions.FrameAction;
import app.runner.DispatchRunnable;
import app.scheduling.FrameScheduler;

public final class LegacyFrameScheduler extends FrameScheduler {
   public final DispatchRunnable frameRunnable = new DispatchRunnable(this, 10);
   public final Handler handler;
   /**
    * Starts at -1, so the first request sees at least uptime + 1 ms elapsed and gets a delay of 0.
    * With a last frame at 1000 and a request at 1004 the delay is 6, and at 1015 it is 0.
    */
   public long lastFrameTime = -1L;

   public LegacyFrameScheduler(FrameAction dispatcher) {
      super(dispatcher);
      // Binds the handler to the looper of the thread that creates this scheduler.
      this.handler = new Handler(Looper.myLooper());
   }

   @Override
   public final void requestFrame() {
      // Wait out whatever is left of a 10 ms frame since the last one.
      long delay = Math.max(10L - (SystemClock.uptimeMillis() - this.lastFrameTime), 0L);
      this.handler.postDelayed(this.frameRunnable, delay);
   }
}
