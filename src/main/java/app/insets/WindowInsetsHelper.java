/*
 * Thin static wrappers around platform WindowInsets.Builder setters, the Window contrast flags and
 * a PropertyMapper call, so callers reach them through one class. Each method makes exactly one
 * platform call and returns its result when there is one.
 */
package app.insets;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class WindowInsetsHelper {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        // Registers the iconPadding property with the mapper and returns the integer id it is
        // mapped under.
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static void disableStatusBarContrast(Window window) {
        // Turns off the system's automatic contrast protection behind the status bar for this
        // window.
        window.setStatusBarContrastEnforced(false);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void enableNavigationBarContrast(Window window) {
        // Unlike the status bar call, this keeps enforced contrast on for the navigation bar.
        window.setNavigationBarContrastEnforced(true);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
