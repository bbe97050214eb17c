// Stand-in for AndroidX's SystemBarStyle: the scrim a system bar gets in light and in dark mode.
package androidx.activity;

import lambdas.UnaryFunction;

public final class D_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final UnaryFunction detectDarkMode;

    public D_2(int lightScrim, int darkScrim, UnaryFunction detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
