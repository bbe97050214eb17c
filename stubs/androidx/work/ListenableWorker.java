// Stand-in for WorkManager's ListenableWorker results: compile-only, no job reaches it.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
