// Stand-in for Guava's TimeoutFuture (DeadlineFuture): compile-only, no job reaches it.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledFuture;

public class DeadlineFuture {
    public ListenableFuture delegate;
    public ScheduledFuture timer;
    public void setFuture(ListenableFuture f) {}
    public void setException(Throwable t) {}
}
