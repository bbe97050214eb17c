// Stand-in for a cancel-listener holder (CancellationNotifier): compile-only, no job reaches it.
package app.tasks;

public class CancellationNotifier {
    public final Object lock = new Object();
    public Object listener;
}
