// Stand-in for WorkManager's ConstraintTrackingWorker: compile-only, no job reaches it.
package androidx.work.impl.workers;

import androidx.work.Worker;

public class ConstraintTrackingWorker extends Worker {
    public static String m;
    public Worker.SettableFuture k;
    public Worker l;
    public final Object i = new Object();
    public boolean j;
}
