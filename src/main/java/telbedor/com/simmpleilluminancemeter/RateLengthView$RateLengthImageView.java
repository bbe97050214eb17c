/*
 * An image view whose measured size can be replaced by one derived from attribute-driven base
 * sizes. After the superclass measures, each axis with a nonzero mode starts from ScreenSize's
 * base size for that mode. That size is scaled by a percent, per mille or ratio value, and the
 * first positive value wins. An optional third mode then sets both sides to the smaller or larger
 * one.
 */
package telbedor.com.simmpleilluminancemeter;

import screen.ScreenSize;

import app.ads.ChartStyleAttributes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that sizes itself from its {@link ChartStyleAttributes} relative to a base size.
 * <p>
 * - Computes width/height by percent, permille or ratio
 * - Optionally enforces square aspect modes
 */
public class RateLengthView$RateLengthImageView extends AppCompatImageView
{
    /**
     * Parsed once from attrs; when it holds no attributes, onMeasure keeps the superclass result.
     */
    public final ChartStyleAttributes sizeParams;

    public RateLengthView$RateLengthImageView( Context context, AttributeSet attrs )
    {
        super( context, attrs, 0 );
        sizeParams = new ChartStyleAttributes( attrs );
    }

    @Override
    public final void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        // setMeasuredDimension is called only inside the attribute branch, so without attributes
        // the superclass measurement stands.
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        ChartStyleAttributes sizeParams = this.sizeParams;
        // Without a mode the incoming measure spec size is used unchanged.
        int measuredWidth  = MeasureSpec.getSize( widthMeasureSpec );
        int measuredHeight = MeasureSpec.getSize( heightMeasureSpec );

        if( (sizeParams != null) && sizeParams.hasAttributes )
        {
            if( sizeParams.primaryMode != 0 )
            {
                // A nonzero mode with no positive scale value leaves the full base size. With base
                // 1080 and primaryEnd 125 the width is 135; integer math truncates.
                measuredWidth = ScreenSize.getBaseSize( sizeParams.primaryMode );
                if( sizeParams.primaryStart > 0 ) measuredWidth  = ((measuredWidth * sizeParams.primaryStart / 100));
                else if( sizeParams.primaryEnd > 0 ) measuredWidth  = ((measuredWidth * sizeParams.primaryEnd / 1000));
                else if( (sizeParams.primaryTop > 0) && (sizeParams.primaryBottom > 0) )
                {
                    measuredWidth = (measuredWidth * sizeParams.primaryTop) / sizeParams.primaryBottom;
                }
            }

            if( sizeParams.secondaryMode != 0 )
            {
                measuredHeight = ScreenSize.getBaseSize( sizeParams.secondaryMode );
                if( sizeParams.secondaryStart > 0 ) measuredHeight = ((measuredHeight * sizeParams.secondaryStart / 100));
                else if( sizeParams.secondaryEnd > 0 ) measuredHeight = ((measuredHeight * sizeParams.secondaryEnd / 1000));
                else if( (sizeParams.secondaryTop > 0) && (sizeParams.secondaryBottom > 0) )
                {
                    measuredHeight = (measuredHeight * sizeParams.secondaryTop) / sizeParams.secondaryBottom;
                }
            }

            // Squaring applies whatever the spec modes are, even to an axis that kept its spec
            // size. For example, 540x300 becomes 300x300 in mode 1 or 540x540 in mode 2.
            if( sizeParams.tertiaryMode != 0 )
            {
                if( sizeParams.tertiaryMode == 1 )
                {
                    // Use the smaller side for both.
                    if( measuredWidth > measuredHeight ) { measuredWidth  = measuredHeight; }
                    else { measuredHeight = measuredWidth; }
                }
                else if( sizeParams.tertiaryMode == 2 )
                {
                    if( measuredWidth < measuredHeight ) { measuredWidth  = measuredHeight; }
                    else { measuredHeight = measuredWidth; }
                }
            }

            setMeasuredDimension( measuredWidth, measuredHeight );
        }
    }
}
