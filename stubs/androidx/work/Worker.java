// Stand-in for WorkManager's Worker (with the ListenableWorker members the code names; SettableFuture is its result future): compile-only, no job reaches it.
package androidx.work;

import android.content.Context;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;
import java.util.concurrent.Executor;

public class Worker extends ListenableWorker {
    public SettableFuture h;
    public ListenableWorker.Result doWork() { return null; }
    public ListenableFuture startWork() { return null; }
    public Data getInputData() { return null; }
    public Factory getWorkerFactory() { return null; }
    /**
     * Null in this stub, where WorkManager's worker returns the application context it was built
     * with.
     */
    public Context getApplicationContext() { return null; }
    public UUID getId() { return null; }
    public Object getTaskExecutor() { return null; }
    public Executor getBackgroundExecutor() { return null; }

    public static class SettableFuture {
        public void i(Object value) {}
        public void j(Throwable t) {}
    }

    public static class Data {
        public String b(String key) { return null; }
    }

    public static class Factory {
        public Worker a(Context c, String className, Object params) { return null; }
    }
}
