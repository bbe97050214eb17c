package telbedor.com.simmpleilluminancemeter;

import screen.StartupTrace;

import app.ads.ChartStyleAttributes;

import android.content.Context;
import android.util.AttributeSet;

public class FontFitView$FontFitOuterTextView extends FontFitView$FontFitInnerTextView
{
    public final ChartStyleAttributes layoutParams;
    public       int                         cachedWidth;
    public       int                         cachedHeight;

    public FontFitView$FontFitOuterTextView( Context context, AttributeSet attrs )
    {
        super( context, attrs );

        layoutParams  = new ChartStyleAttributes( attrs );
        cachedWidth   = -1;
        cachedHeight  = -1;
        // Margins are subtracted from the available width in refitText.
        skipMargins   = false;
    }

    @Override
    public final void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        ChartStyleAttributes layoutParams = this.layoutParams;
        int width  = 0;
        int height = 0;

        // Without attributes, the size from super.onMeasure stands.
        if( (layoutParams != null) && layoutParams.hasAttributes )
        {
            if( layoutParams.primaryMode != 0 )
            {
                // If no scale option is positive, the unscaled base size is used.
                width = StartupTrace.getBaseSize( layoutParams.primaryMode );

                if( layoutParams.primaryStart > 0 ) width  = ((width * layoutParams.primaryStart / 100));
                else if( layoutParams.primaryEnd > 0 ) width  = ((width * layoutParams.secondaryEnd / 1000));
                else if( (layoutParams.primaryTop > 0) && (layoutParams.primaryBottom > 0) )
                    width = (width * layoutParams.primaryTop) / layoutParams.primaryBottom;
            }
            else if( cachedWidth < getMeasuredWidth() )
            {
                width       = getMeasuredWidth();
                cachedWidth = getMeasuredWidth();
            }
            else if( (maxWidth > 0) && (cachedWidth > getMeasuredWidth()) )
            {
                width       = getMeasuredWidth();
                cachedWidth = getMeasuredWidth();
            }
            else width = cachedWidth;

            if( layoutParams.secondaryMode != 0 )
            {
                height = StartupTrace.getBaseSize( layoutParams.secondaryMode );

                if( layoutParams.secondaryStart > 0 ) height = ((height * layoutParams.secondaryStart / 100));
                else if( layoutParams.secondaryEnd > 0 ) height = ((height * layoutParams.secondaryEnd / 1000));
                else if( (layoutParams.secondaryTop > 0) && (layoutParams.secondaryBottom > 0) )
                    height = (height * layoutParams.secondaryTop) / layoutParams.secondaryBottom;
            }
            else if( cachedHeight < getMeasuredHeight() )
            {
                height       = getMeasuredHeight();
                cachedHeight = getMeasuredHeight();
            }
            else height = cachedHeight;

            // The cache is set to the chosen side, so later passes start from the squared value.
            if( layoutParams.tertiaryMode != 0 )
            {
                if( layoutParams.tertiaryMode == 1 )
                {
                    // Use the smaller side for both.
                    if( width > height )
                    {
                        width = height;
                        cachedWidth = height;
                    }
                    else
                    {
                        height = width;
                        cachedHeight = width;
                    }
                }
                else if( layoutParams.tertiaryMode == 2 )
                {
                    if( width < height )
                    {
                        width = height;
                        cachedWidth = height;
                    }
                    else
                    {
                        height = width;
                        cachedHeight = width;
                    }
                }
            }

            setMeasuredDimension( width, height );
        }
    }
}
