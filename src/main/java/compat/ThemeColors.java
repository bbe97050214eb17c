/*
 * Wraps the API 23 forms of two calls. setTextAppearance takes only a style, and getColor takes a
 * theme. Each method makes one call with a fixed style or colour resource.
 */
package compat;

import android.content.res.Resources;
import android.widget.EditText;
import android.widget.TextView;

import telbedor.com.simmpleilluminancemeter.R;

/**
 * The API 23 forms of the text appearance and colour calls; callers keep the older calls for
 * lower levels.
 */
public final class ThemeColors {
    /**
     * Only static methods; no instances.
     */
    private ThemeColors() {
    }

    public static void setLargeTextAppearance(TextView view) {
        view.setTextAppearance(android.R.style.TextAppearance_Large);
    }

    public static void applyMediumText(TextView view) {
        view.setTextAppearance(android.R.style.TextAppearance_Medium);
    }

    public static void applyMediumEdit(EditText edit) {
        edit.setTextAppearance(android.R.style.TextAppearance_Medium);
    }

    public static void applySmallText(TextView view) {
        view.setTextAppearance(android.R.style.TextAppearance_Small);
    }

    public static void applySmallEdit(EditText edit) {
        edit.setTextAppearance(android.R.style.TextAppearance_Small);
    }

    /** Chart labels. */
    public static int textColor(Resources resources) {
        // A null theme resolves the colour from the resource alone, with no theme attributes
        // applied.
        return resources.getColor(R.color.light_gray, null);
    }

    /** Plot area. */
    public static int backgroundColor(Resources resources) {
        return resources.getColor(R.color.dark_white, null);
    }

    /** Grid lines. */
    public static int gridColor(Resources resources) {
        return resources.getColor(R.color.gray, null);
    }
}
