/*
 * Three constant arrays of custom attribute resource IDs, grouped as fit, style and theme
 * attributes, each in alphabetical order of attribute name.
 */
package app.ads;

import telbedor.com.simmpleilluminancemeter.R;

public abstract class StyleableAttrs {

    /**
     * If an array is passed to obtainStyledAttributes, the returned TypedArray is indexed by
     * position here. Reordering or inserting entries therefore shifts every index read from it.
     */
    public static final int[] fitAttrIds = new int[]{
            R.attr.autoHeight,

            R.attr.autoWidth,

            R.attr.barColor,

            R.attr.labelHint,

            R.attr.labelText,
    };
    public static final int[] styleAttrIds = new int[]{
            R.attr.fitFixedText,

            R.attr.fitMode,

            R.attr.fitWrapHeight,

            R.attr.labelSample,

            R.attr.maxWidthAdjust,

            R.attr.maxWidthDenominator,

            R.attr.maxWidthNumerator,

            R.attr.maxWidthPercent,

            R.attr.maxWidthPermille,
    };

    public static final int[] themeAttrIds = new int[]{
            R.attr.heightBase,

            R.attr.heightDenominator,

            R.attr.heightNumerator,

            R.attr.heightPercent,

            R.attr.heightPermille,

            R.attr.squareMode,

            R.attr.widthBase,

            R.attr.widthDenominator,

            R.attr.widthNumerator,

            R.attr.widthPercent,

            R.attr.widthPermille
    };
}
