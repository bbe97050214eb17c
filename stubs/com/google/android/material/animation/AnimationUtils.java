// Stand-in for Material Components' AnimationUtils: linear interpolation.
package com.google.android.material.animation;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** The value fraction of the way from start to end: 0 gives start, 1 gives end. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
