/*
 * Wraps a Runnable so that, depending on the mode given, it either resets the running thread's
 * priority first or reports the wrapped task's toString.
 */
package app.threading;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;
    // 0: run at default thread priority; 1: delegate toString() to the wrapped runnable.
    public final int priority;

    public PriorityRunnable(int priority, Runnable r) {
        this.priority = priority;
        this.delegate = r;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                // Resets the current thread to default priority (0) before running the task,
                // because a priority set on a thread stays until it is changed.
                Process.setThreadPriority(0);
                this.delegate.run();
                return;
            default:
                this.delegate.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.priority) {
            case 1:
                return this.delegate.toString();
            default:
                // Other modes keep Object's identity-based toString.
                return super.toString();
        }
    }
}
