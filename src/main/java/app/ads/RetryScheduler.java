package app.ads;

import androidx.core.view.WindowInsetsAnimationCompat;
import tasks.RepeatRunnable;

import android.os.Handler;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

// Posts delayed retries for a listener, or moves a view along with an insets animation.
public final class RetryScheduler {
    // Track current mode.
    public int mode;

    // The handler.
    public Object handler;

    // The delay we should use; also the start offset of the view translation.
    public int delayMs;

    // The retry listener, or the view to translate.
    public final Object view;

    // Runnable posted to the handler, or an int[2] buffer when built for a view.
    public final Object retryRunnable;

    /**
     * Listener form: view holds the listener and retryRunnable a RepeatRunnable. delayMs starts at
     * 1000, and RetryAdListener overwrites it before each post.
     */
    public RetryScheduler(int theMode, Handler theHandler, AdActionListener theListener) {
        mode = theMode;
        handler = theHandler;
        delayMs = 1000;

        this.view = theListener;

        retryRunnable = new RepeatRunnable(this, 2);
    }

    // Cancels any pending retry tasks.
    public void cancelRetry() {
        // Nulling handler also stops RetryAdListener, which checks it before posting.
        Handler theHandler = (Handler)handler;
        if (theHandler != null) {
            theHandler.removeCallbacks((RepeatRunnable)retryRunnable);
            handler = null;
        }
    }

    /**
     * Needs the View form; the listener form fails the View cast. Only the first matching
     * animation is applied. With delayMs 100 and fraction 0.25, the view sits at 75.
     */
    public void updateTranslation(WindowInsetsAnimationCompat.Callback ctx, List animations) {
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) animations) {
            if ((animation.impl.getTypeMask() & 8) != 0) {
                float translationY = AnimationUtils.lerp(this.delayMs, 0, animation.impl.getInterpolatedFraction());
                ((View)this.view).setTranslationY(translationY);
                break;
            }
        }
    }

    // Used to translate the given view while an insets animation runs.
    public RetryScheduler(View theView) {
        // handler stays null and delayMs stays 0, so without a set delayMs the translation is
        // always 0.
        retryRunnable = new int[2];
        view = theView;
    }
}
