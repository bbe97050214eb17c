package app.ads;

import android.os.Handler;

import tasks.RepeatRunnable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

// Retries a failed ad load after a delay that grows with the number of failures.
public final class RetryAdListener extends AdListener {
    public final AdBannerController owner;

    public RetryAdListener(AdBannerController ad) {
        super();
        owner = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Makes each waiting time a little longer.
        // So the app does not try too fast many times in a row.
        int count = owner.failureCount;
        // Failures 0–9 wait 1 s, 10–19 wait 2 s, and 20 or more wait 3 s. The count is read before
        // the increment, so the tenth failure still waits 1 s.
        if (count < 10) {
            owner.retryScheduler.delayMs = 1000;
        } else if ((count >= 10) && (count < 20)) {
            owner.retryScheduler.delayMs = 2000;
        } else {
            if (count >= 20) {
                owner.retryScheduler.delayMs = 3000;
            }
        }
        ++owner.failureCount;
        // Posts the next reload attempt.
        RetryScheduler scheduler = owner.retryScheduler;
        Handler handler = (Handler) scheduler.handler;
        RepeatRunnable retryRunnable = (RepeatRunnable) scheduler.retryRunnable;
        // handler is null after RetryScheduler.cancelRetry, so no further retry is posted.
        if (handler != null) {
            handler.postDelayed(retryRunnable, scheduler.delayMs);
        }
    }

    @Override
    public void onAdLoaded() {
        // Resets retry counter after successful loading.
        owner.failureCount = -1;
    }
}
