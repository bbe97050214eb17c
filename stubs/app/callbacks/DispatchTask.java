// Stand-in for a multi-kind task (DispatchTask): compile-only, no job reaches it.
package app.callbacks;

public class DispatchTask implements Runnable {
    public DispatchTask(int kind, Object a, Object b, boolean c) {}

    @Override
    public void run() {}
}
