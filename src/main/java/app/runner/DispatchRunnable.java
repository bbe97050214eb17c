/*
 * Packs many small deferred actions into one Runnable type. The kind given at construction selects
 * a branch of run, and target is cast to whatever type that branch needs, so a mismatched pair
 * fails with ClassCastException only when run executes. Most branches make one call and return.
 * Kind 7 reposts the same instance with postOnAnimation to drive a scroll frame by frame, and kind
 * 6 sets target to null so that the runnable acts at most once. Kinds 9 and 18 delegate to the two
 * private helpers.
 */
package app.runner;

import app.view.ViewSupport;

import app.concurrent.TimeoutFuture;

import app.widget.DragHelper;

import app.ads.AdClientHolder;

import app.callbacks.DispatchTask;
import app.actions.FrameAction;
import app.graphics.ToggleDrawable;
import app.scroll.ListAutoScroller;
import app.scroll.RampScroller;
import app.sheet.ListHolder;
import app.tasks.CancellationNotifier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzfg;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;

import app.common.OwnerHolder;
import app.common.DeferredAction;

import app.animation2.LegacyFrameScheduler;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.widgetcompat.HoverListView;


// Runs one of several tasks on its target, picked by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed for the life of the instance; run switches on it on every execution.
     */
    public final int kind;
    /**
     * Not final because kind 6 clears it during its first run.
     */
    public Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Acts for a ConstraintTrackingWorker. It reads the delegate's class name from the input data,
     * creates that worker through the worker factory, checks the stored WorkSpec's constraints,
     * and only then starts the delegate. Every exit hands a Failure or Retry to k.i, except a
     * successful start, which instead attaches a DispatchTask of kind 18 to startFuture.
     */
    private final void runDelegatedWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        String workerClassName = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        // A missing or empty class name ends with a failure result, as do the null-worker
        // and missing-spec cases below.
        if (TextUtils.isEmpty(workerClassName)) {
            androidx.work.Logger.get().error(ConstraintTrackingWorker.m, "No worker to delegate to.");
            ListenableWorker.Result.Failure failure = new ListenableWorker.Result.Failure();
            constraintTrackingWorker.k.i(failure);
            return;
        }
        // The factory result is stored in l before the null check, and l is the worker whose
        // startWork is called below.
        constraintTrackingWorker.l = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), workerClassName, constraintTrackingWorker.h);
        if (constraintTrackingWorker.l == null) {
            androidx.work.Logger.get().debug(ConstraintTrackingWorker.m, "No worker to delegate to.");
            ListenableWorker.Result.Failure failure2 = new ListenableWorker.Result.Failure();
            constraintTrackingWorker.k.i(failure2);
            return;
        }
        // The spec is looked up by this worker's id as a string; when no spec is found, the result
        // is Failure.
        WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext()).getWorkDatabase().workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
        if (workSpec == null) {
            ListenableWorker.Result.Failure failure3 = new ListenableWorker.Result.Failure();
            constraintTrackingWorker.k.i(failure3);
            return;
        }
        // The tracker is given only this one spec through replace, so areAllConstraintsMet below
        // checks this worker's id alone. The worker itself is passed as the tracker's callback.
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
        tracker.replace(Collections.singletonList(workSpec));
        // Unmet constraints end with a retry result.
        if (!tracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
            androidx.work.Logger.get().debug(ConstraintTrackingWorker.m, "Constraints not met for delegate " + workerClassName + ". Requesting retry.");
            ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
            constraintTrackingWorker.k.i(retry);
            return;
        }
        androidx.work.Logger.get().debug(ConstraintTrackingWorker.m, "Constraints met for delegate " + workerClassName);
        try {
            ListenableFuture startFuture = constraintTrackingWorker.l.startWork();
            // The listener runs on the background executor once startFuture completes, whether it
            // ends with a value or with an exception.
            startFuture.addListener(new DispatchTask(18, constraintTrackingWorker, startFuture, false), constraintTrackingWorker.getBackgroundExecutor());
        } catch (Throwable th) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            String tag = ConstraintTrackingWorker.m;
            logger.debug(tag, "Delegated worker " + workerClassName + " threw exception in startWork.", th);
            // When startWork throws, j is read under lock i and picks a retry over a failure.
            synchronized (constraintTrackingWorker.i) {
                if (constraintTrackingWorker.j) {
                    androidx.work.Logger.get().debug(tag, "Constraints were unmet, Retrying.");
                    ListenableWorker.Result.Retry retry2 = new ListenableWorker.Result.Retry();
                    constraintTrackingWorker.k.i(retry2);
                } else {
                    ListenableWorker.Result.Failure failure4 = new ListenableWorker.Result.Failure();
                    constraintTrackingWorker.k.i(failure4);
                }
            }
        }
    }

    /**
     * Delivers whatever was in pendingData through setValue; afterwards the field holds NOT_SET.
     */
    private final void clearPendingResult() {
        Object pending;
        // pendingData is swapped for NOT_SET under dataLock, and setValue runs only after the lock
        // is released.
        synchronized (((LiveData) this.target).dataLock) {
            pending = ((LiveData) this.target).pendingData;
            ((LiveData) this.target).pendingData = LiveData.NOT_SET;
        }
        ((LiveData) this.target).setValue(pending);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzl appSetStore = (zzl) this.target;
                // -1 is the default when no last-used time is stored. It stays as expiry, so the
                // early return below treats a missing time as never expiring.
                long lastUsed = zzl.a(appSetStore.a).getLong("app_set_id_last_used_time", -1L);
                long expiry = -1;
                if (lastUsed != -1) {
                    // The ID expires 390 days after it was last used.
                    expiry = lastUsed + 33696000000L;
                }
                // Nothing is cleared until the current time is strictly past expiry. For example,
                // a last-used time of 1,000,000 ms gives an expiry of 33,697,000,000, so a clock
                // reading equal to that still returns here.
                if (expiry == -1 || DefaultClock.getInstance().currentTimeMillis() <= expiry) {
                    return;
                }
                Context context = appSetStore.a;
                // The two removals are committed separately; if the first fails, that is only
                // logged and the second is still tried.
                if (!zzl.a(context).edit().remove("app_set_id").commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                }
                // The last-used time is removed from the "app_set_id_storage" preferences, opened
                // here directly; a successful commit ends the task without logging.
                if (context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    return;
                }
                String packageName2 = String.valueOf(context.getPackageName());
                Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                return;
            case 1:
                Worker worker = (Worker) this.target;
                try {
                    // doWork runs synchronously on this thread. Its result goes to h.i, and
                    // anything it throws, Errors included, goes to h.j instead of escaping run.
                    ListenableWorker.Result result = worker.doWork();
                    worker.h.i(result);
                    return;
                } catch (Throwable th) {
                    worker.h.j(th);
                    return;
                }
            case 2:
                // The listener is read and called while lock is held, so code that changes the
                // listener under the same lock waits until the callback returns.
                synchronized (((CancellationNotifier) this.target).lock) {
                    OnCanceledListener onCanceledListener = (OnCanceledListener) ((CancellationNotifier) this.target).listener;
                    if (onCanceledListener != null) {
                        onCanceledListener.onCanceled();
                    }
                }
                return;
            case 3:
                try {
                    ((Closeable) this.target).close();
                    return;
                } catch (IOException | RuntimeException e) {
                    ClosingFuture.d.log(Level.WARNING, "thrown by close()", e);
                    return;
                }
            case 4:
                ClosingFuture.State willClose = ClosingFuture.State.WILL_CLOSE;
                ClosingFuture.State closing = ClosingFuture.State.CLOSING;
                Logger closeLogger = ClosingFuture.d;
                ClosingFuture closingFuture = (ClosingFuture) this.target;
                // checkState throws IllegalStateException whenever d returns false. d is first
                // given WILL_CLOSE and CLOSING, then, after b runs, CLOSING and CLOSED.
                Preconditions.checkState(closingFuture.d(willClose, closing), "Expected state to be %s, but it was %s", willClose, closing);
                closingFuture.b();
                ClosingFuture.State closed = ClosingFuture.State.CLOSED;
                Preconditions.checkState(closingFuture.d(closing, closed), "Expected state to be %s, but it was %s", closing, closed);
                return;
            case 5:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            case 6:
                TimeoutFuture timeoutFuture = (TimeoutFuture) this.target;
                ListenableFuture delegateFuture;
                if (timeoutFuture == null || (delegateFuture = timeoutFuture.delegate) == null) {
                    return;
                }
                // Cleared before the isDone test, so even the path that only copies the delegate's
                // result leaves the runnable spent.
                this.target = null;
                if (delegateFuture.isDone()) {
                    // A delegate that has already finished passes its own outcome on through
                    // setFuture instead of a timeout.
                    timeoutFuture.setFuture(delegateFuture);
                    return;
                }
                try {
                    Delayed delayed = timeoutFuture.timer;
                    String str = "Timed out";
                    // timer is cleared before the message is built, so it is dropped on both the
                    // normal and the throwing path.
                    timeoutFuture.timer = null;
                    String message;
                    try {
                        if (delayed != null) {
                            // getDelay is zero or negative once the scheduled time has passed,
                            // hence the abs. A timer 25 ms late gives lateBy 25, which is over the
                            // 10 ms limit, so the message becomes "Timed out (timeout delayed by
                            // 25 ms after scheduled time)". A lateness of 10 ms or less keeps
                            // plain "Timed out".
                            long lateBy = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                            if (lateBy > 10) {
                                str = "Timed out (timeout delayed by " + lateBy + " ms after scheduled time)";
                            }
                        }
                        // String.valueOf calls the delegate's toString, which can throw. In that
                        // case the catch still fails timeoutFuture with the shorter message before
                        // rethrowing.
                        message = str + ": " + String.valueOf(delegateFuture);
                    } catch (Throwable th) {
                        timeoutFuture.setException(new TimeoutFuture.TimeoutFutureException(str, 0));
                        throw th;
                    }
                    timeoutFuture.setException(new TimeoutFuture.TimeoutFutureException(message, 0));
                } finally {
                    // The delegate is cancelled with interruption on every path past the isDone
                    // test, including when building the message throws.
                    delegateFuture.cancel(true);
                }
                return;
            case 7:
                ListAutoScroller scrollHelper = (ListAutoScroller) this.target;
                if (scrollHelper.animating) {
                    int resetFlag = scrollHelper.needsReset ? 1 : 0;
                    RampScroller scroller = scrollHelper.scroller;
                    // needsReset restarts the ramp from now: there is no stop time, delta timing
                    // starts now, and stopValue is 0.5f.
                    if (resetFlag != 0) {
                        scrollHelper.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = startTime;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5f;
                    }
                    long stopTime = scroller.stopTime;
                    // Scrolling continues while no stop has been set, or the ramp-down window
                    // after stopTime has not run out, and shouldAnimate still holds. Otherwise
                    // animating is cleared below and the frame chain ends.
                    if ((stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.rampDownDuration + stopTime) && scrollHelper.shouldAnimate()) {
                        int cancelFlag = scrollHelper.needsCancel ? 1 : 0;
                        View view = scrollHelper.target;
                        if (cancelFlag != 0) {
                            scrollHelper.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL. It is sent once to the view
                            // when needsCancel is set, and recycled right after.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.valueAt(now);
                        // elapsed is measured from the previous frame, and deltaTime moves to now
                        // so that the next frame measures from here.
                        long elapsed = now - scroller.deltaTime;
                        scroller.deltaTime = now;
                        // The factor 4v - 4v² is 0 at v = 0 and at v = 1, and peaks at 1 for v =
                        // 0.5. With v = 0.5, 16 ms elapsed and a targetVelocity of 2, the list
                        // scrolls 16 × 1 × 2 = 32; the int cast truncates any fraction.
                        scrollHelper.list.scrollListBy((int) (elapsed * ((4.0f * value) + ((-4.0f) * value * value)) * scroller.targetVelocity));
                        // Reads the static map so that its class is initialized.
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        // Reposting this same runnable schedules the next frame; the chain stops
                        // only when the condition above fails.
                        view.postOnAnimation(this);
                        return;
                    }
                    scrollHelper.animating = false;
                    return;
                }
                return;
            case 8:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 9:
                runDelegatedWork();
                return;
            case 10:
                long frameTime = SystemClock.uptimeMillis();
                LegacyFrameScheduler frameScheduler = (LegacyFrameScheduler) this.target;
                // lastFrameTime is updated before onFrame is called, so the uptimeMillis reading
                // is already in place during that call.
                frameScheduler.lastFrameTime = frameTime;
                ((FrameAction) frameScheduler.dispatcher).onFrame();
                return;
            case 11:
                ListHolder listHolder = (ListHolder) this.target;
                // posted is cleared first, so it is false on every path through this case,
                // including when settleTo runs again.
                listHolder.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) listHolder.behavior;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                // While the drag helper still reports continueSettling, settleTo is called again
                // with the same target state. Once it stops, or Q is null, l receives targetState
                // only if O_3 equals 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    int state = bottomSheetBehavior.O_3;
                    if (state == 2) {
                        bottomSheetBehavior.l(listHolder.targetState);
                        return;
                    }
                    return;
                }
                listHolder.settleTo(listHolder.targetState);
                return;
            case 12:
                zzbk adListener = ((AdClientHolder) this.target).state.c;
                if (adListener != null) {
                    try {
                        // Both ad cases pass 1 to zze only when a listener is set; a
                        // RemoteException from that call is logged, not rethrown.
                        adListener.zze(1);
                        return;
                    } catch (RemoteException e2) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                }
                return;
            case 13:
                zzbk adListener2 = ((zzfg) this.target).c;
                if (adListener2 != null) {
                    try {
                        adListener2.zze(1);
                        return;
                    } catch (RemoteException e3) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e3);
                        return;
                    }
                }
                return;
            case 14:
                try {
                    // Only two failures are swallowed, matched by exact message: the
                    // IllegalStateException raised after onSaveInstanceState, and the
                    // NullPointerException for a null FragmentHostCallback. Any other exception of
                    // those types is rethrown.
                    androidx.activity.ComponentActivity.c((androidx.activity.ComponentActivity) this.target);
                    return;
                } catch (IllegalStateException e4) {
                    if (!TextUtils.equals(e4.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e4;
                    }
                    return;
                } catch (NullPointerException e5) {
                    if (!TextUtils.equals(e5.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e5;
                    }
                    return;
                }
            case 15:
                androidx.fragment.app.e dialogFragment = (androidx.fragment.app.e) this.target;
                dialogFragment.I.onDismiss(dialogFragment.Q);
                return;
            case 16:
                ((androidx.fragment.app.i_2) this.target).startPostponedEnterTransition();
                return;
            case 17:
                ((androidx.fragment.app.n_2) this.target).b();
                throw null;
            case 18:
                clearPendingResult();
                return;
            case 19:
                Thread.currentThread();
                zzb adTask = (zzb) this.target;
                // getClass makes a null target fail with NullPointerException before zza is
                // called; the currentThread result above is discarded.
                adTask.getClass();
                adTask.zza();
                return;
            case 20:
                ToggleDrawable toggleDrawable = (ToggleDrawable) this.target;
                toggleDrawable.setActive(true);
                toggleDrawable.invalidateSelf();
                return;
            case 21:
                ((DeferredAction) this.target).execute();
                return;
            case 22:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                // A null pending result is ignored; otherwise finish ends the broadcast's pending
                // result.
                if (pendingResult != null) {
                    pendingResult.finish();
                    return;
                }
                return;
            case 23:
                HoverListView hoverListView = (HoverListView) this.target;
                // hoverRunnable is cleared before drawableStateChanged runs, so that call sees no
                // pending runnable.
                hoverListView.hoverRunnable = null;
                hoverListView.drawableStateChanged();
                return;
            case 24:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard request runs only while flag i is set, and i is cleared afterwards,
                // so each setting of the flag yields one showSoftInput.
                if (autoComplete.i) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.i = false;
                    return;
                }
                return;
            case 25:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 26:
                CastRemoteDisplayLocalService castRemoteDisplayLocalService = (CastRemoteDisplayLocalService) this.target;
                // Logs whether p is set. If it is not, a second message is logged and the service
                // stops itself; otherwise it keeps running.
                castRemoteDisplayLocalService.b("onCreate after delay. The local service been started: " + castRemoteDisplayLocalService.p);
                if (!castRemoteDisplayLocalService.p) {
                    CastRemoteDisplayLocalService.t.e("[Instance: %s] %s", castRemoteDisplayLocalService, "The local service has not been been started, stopping it");
                    castRemoteDisplayLocalService.stopSelf();
                    return;
                }
                return;
            case 27:
                zaaw availabilityTask = (zaaw) this.target;
                availabilityTask.d.cancelAvailabilityErrorNotifications(availabilityTask.c);
                return;
            case 28:
                ((zabq) this.target).f();
                return;
            default:
                // Reached by every kind not listed above. The target must be an OwnerHolder whose
                // owner is a zabq.
                Api.Client client = ((zabq) ((OwnerHolder) this.target).owner).d;
                // The client's own class name is prefixed to the reason passed to disconnect.
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
