/*
 * Static one-call helpers that apply translation, alpha, duration, interpolator and listener
 * settings to a ViewPropertyAnimator. Others read scroll axes from motion events, read a bundle
 * string or store into an LruCache. AppInitializer uses getStringOrNull to read its metadata
 * values. The animator setters return nothing here, so callers pass the same animator to each
 * helper in turn.
 */
package app.startup;

import app.animation.ActionAnimatorListener;
import app.animation.SwitchAnimatorListener;

import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;

public abstract class AnimatorCompat {

    public static void setTranslationY(final ViewPropertyAnimator animator, final float value) {
        animator.translationY(value);
    }

    public static void setAlpha(final ViewPropertyAnimator animator, final float value) {
        animator.alpha(value);
    }

    public static void setDuration(final ViewPropertyAnimator animator, final long duration) {
        animator.setDuration(duration);
    }

    public static void setInterpolator(final ViewPropertyAnimator animator,
                                       final TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /**
     * The two listener setters differ only in listener type; either replaces whatever listener the
     * animator had before.
     */
    public static void setListener(final ViewPropertyAnimator animator, final SwitchAnimatorListener listener) {
        animator.setListener(listener);
    }

    public static void setListenerCompat(final ViewPropertyAnimator animator, final ActionAnimatorListener listener) {
        animator.setListener(listener);
    }

    /**
     * Passing null detaches the current listener, so a reused animator stops reporting end and
     * cancel events to an earlier listener.
     */
    public static void clearListener(final ViewPropertyAnimator animator) {
        animator.setListener(null);
    }

    // Axis 26 is MotionEvent.AXIS_SCROLL.
    public static float getScrollAxisValue(final MotionEvent event) {
        return event.getAxisValue(26);
    }

    /**
     * Gives null, never an empty string, when the key is missing or maps to null. This is why
     * AppInitializer can compare with startup.equals(value) safely.
     */
    public static String getStringOrNull(final Bundle bundle, final String key) {
        return bundle.getString(key, null);
    }

    /**
     * The cache is a raw type, so keys and values are unchecked; a put can evict
     * least-recently-used entries once the size limit is passed.
     */
    public static void putCache(final LruCache cache, final Object key, final Object value) {
        cache.put(key, value);
    }

    // Axis 9 is MotionEvent.AXIS_VSCROLL.
    public static float getVerticalScrollAxisValue(final MotionEvent event) {
        return event.getAxisValue(9);
    }
}
