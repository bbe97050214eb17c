// Stand-in for AndroidX's WindowInsetsCompat: wraps the platform WindowInsets, readable through impl.
package androidx.core.view;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    public final Impl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    /** Reads the platform insets by AndroidX type mask. */
    public static final class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * typeMask uses the AndroidX type bits: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME,
         * 16 system gestures, 32 mandatory system gestures, 64 tappable element, 128 display cutout.
         * Before API 30 only the system window insets are known.
         */
        public Insets getInsets(int typeMask) {
            if (Build.VERSION.SDK_INT < 30) {
                return new Insets(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
            int[] platformTypes = {
                    WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(), WindowInsets.Type.ime(),
                    WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout()
            };
            int types = 0;
            for (int bit = 0; bit < platformTypes.length; bit++) {
                if ((typeMask & (1 << bit)) != 0) {
                    types |= platformTypes[bit];
                }
            }
            android.graphics.Insets sides = insets.getInsets(types);
            return new Insets(sides.left, sides.top, sides.right, sides.bottom);
        }
    }
}
