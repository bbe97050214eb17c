/*
 * Lazily creates and caches one FrameScheduler, picking Choreographer on API 16 and above or a
 * delayed handler before that. Both variants receive the same frameAction, so frames reach the
 * same action whichever is chosen.
 */
package app.animation2;

import android.os.Build;

import app.actions.FrameAction;
import app.collections.CallbackQueue;
import app.scheduling.FrameScheduler;

import java.util.ArrayList;

public final class SchedulerProvider {
   public static final ThreadLocal currentScheduler = new ThreadLocal();
   public final CallbackQueue callbackQueue = new CallbackQueue();
   public final ArrayList pendingCallbacks = new ArrayList();
   public final FrameAction frameAction;
   public boolean posting;
   public FrameScheduler scheduler;

   public SchedulerProvider() {
      // Built with this provider and 18, and passed to whichever scheduler is created.
      this.frameAction = new FrameAction(this, 18);
      this.posting = false;
   }

   /**
    * The first call creates the scheduler and later calls return that same instance.
    */
   public final FrameScheduler getScheduler() {
      if (this.scheduler == null) {
         int sdkInt = Build.VERSION.SDK_INT;
         FrameAction action = this.frameAction;
         FrameScheduler created;
         // Choreographer is used from API 16 on, a delayed handler before that.
         if (sdkInt >= 16) {
            created = new ChoreographerFrameScheduler(action);
         } else {
            created = new LegacyFrameScheduler(action);
         }

         this.scheduler = created;
      }

      return this.scheduler;
   }
}
