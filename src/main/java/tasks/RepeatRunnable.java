package tasks;

import app.ads.AdActionListener;
import app.ads.RetryScheduler;

/**
 * The task a RetryScheduler posts: when it runs, the scheduler's listener gets onReload with the
 * scheduler's mode (1 reloads the ad, 2 ends a timed run).
 */
public final class RepeatRunnable implements Runnable {
    public final RetryScheduler owner;
    public final int kind;

    public RepeatRunnable(RetryScheduler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((AdActionListener) owner.view).onReload(owner.mode);
    }
}
