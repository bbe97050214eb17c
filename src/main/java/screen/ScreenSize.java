package screen;

import android.util.DisplayMetrics;

import telbedor.com.simmpleilluminancemeter.Globals;

/**
 * Base sizes, in pixels of the current display, that views scale their own size from.
 */
public class ScreenSize {
    /**
     * mode 1 is the shorter side, 2 the longer side, 3 the width and 4 the height; any other mode
     * gives 0.
     */
    public static int getBaseSize(int mode) {
        DisplayMetrics metrics = Globals.instance.getResources().getDisplayMetrics();
        switch (mode) {
            case 1:
                return Math.min(metrics.widthPixels, metrics.heightPixels);
            case 2:
                return Math.max(metrics.widthPixels, metrics.heightPixels);
            case 3:
                return metrics.widthPixels;
            case 4:
                return metrics.heightPixels;
            default:
                return 0;
        }
    }
}
