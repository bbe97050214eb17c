// Stand-in for Guava's TimeoutFuture, which Guava keeps package-private: compile-only, no job reaches it.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledFuture;

public class TimeoutFuture {
    public ListenableFuture delegate;
    public ScheduledFuture timer;
    public void setFuture(ListenableFuture f) {}
    public void setException(Throwable t) {}

    public static final class TimeoutFutureException extends Exception {
        public TimeoutFutureException(String msg, int unused) { super(msg); }
    }
}
