// Stand-in for WorkManager's Logger: compile-only, no job reaches it.
package androidx.work;

public class Logger {
    public static Logger get() { return new Logger(); }
    public void error(String tag, String msg) {}
    public void debug(String tag, String msg) {}
    public void debug(String tag, String msg, Throwable t) {}
}
