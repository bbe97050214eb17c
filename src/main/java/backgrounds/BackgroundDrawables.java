package backgrounds;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import telbedor.com.simmpleilluminancemeter.R;

/**
 * The badge and button shapes built in code, for the level where the callers do not load the
 * drawable resources (the same shapes as shape_rounded_corner_4dp_* and shape_common_button).
 */
public final class BackgroundDrawables {
    private BackgroundDrawables() {
    }

    /** Mode badge in the live state. */
    public static GradientDrawable getPurpleCorner(Resources resources) {
        return roundedCorner(resources, resources.getColor(R.color.badge_purple));
    }

    /** Mode badge during a timed run. */
    public static GradientDrawable getGreenCorner(Resources resources) {
        return roundedCorner(resources, resources.getColor(R.color.badge_green));
    }

    /** CommonButton's background: a light plate with a thin border. */
    public static GradientDrawable getButtonBackground(Resources resources) {
        GradientDrawable shape = roundedCorner(resources, resources.getColor(R.color.button_background));
        shape.setStroke(Math.round(dp(resources, 1)), resources.getColor(R.color.button_stroke));
        return shape;
    }

    private static GradientDrawable roundedCorner(Resources resources, int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(dp(resources, 4));
        shape.setColor(color);
        return shape;
    }

    private static float dp(Resources resources, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.getDisplayMetrics());
    }
}
