/*
 * Scales a text view's font in 1 px steps so its text fits a width taken from the measured view,
 * from a share of the screen width, or from layout attributes, and can also keep it within a
 * reference height. On its first layout the inner view records a reference text size and height.
 * After that, every layout outside mode 4 runs refitText, which shrinks the size until the text
 * fits and may grow it again, depending on the mode. It then either squeezes the text into the
 * reference height (flag 0) or sizes the view to the text (flag 1). The fitted size is kept in
 * savedTextSize, and mode 2 reuses it until setSampleText clears it. The outer view also takes
 * over measuring, with sizes from screen fractions or the largest size measured so far, can force
 * a square, and counts its margins when fitting.
 */
package telbedor.com.simmpleilluminancemeter;

import screen.ScreenSize;

import app.ads.ChartStyleAttributes;
import app.ads.AppUtils;
import app.ads.ScaleAttributes;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the fitting text views; the layout names them by their binary names.
 */
public class FontFitView
{
    /**
     * TextView that automatically resizes its text to fit the available width and height.
     *
     * A reference text (or "I") is measured once to get the reference text size and height.
     */
    public static class FontFitInnerTextView extends AppCompatTextView
    {
        /**
         * Attributes read in the constructor: mode picks how refitText grows the text, and flag
         * picks whether the view height is held at referenceHeight (0) or follows the text (1).
         */
        public final ScaleAttributes fitParams;
        /**
         * Fixed fitting width in pixels, derived from the screen width; 0 means the measured width
         * is used instead.
         */
        public int                         maxWidth;
        /**
         * True for the inner view; when false, refitText also subtracts margins, and the layout
         * params must then be MarginLayoutParams for the cast.
         */
        public boolean                     skipMargins;
        /**
         * Last fitted size in pixels; 0 means none, which forces mode 2 to fit again.
         */
        public float                       savedTextSize       = 0;
        /**
         * Text size captured at first layout; 0 until then, and in mode 0 growing stops before
         * passing it.
         */
        public float                       referenceTextSize   = 0;
        /**
         * Measured height captured at first layout; flag 0 holds the view at this height, and flag
         * 1 overwrites it with each fitted text height.
         */
        public int                         referenceHeight     = 0;

        public FontFitInnerTextView( Context context, AttributeSet attrs )
        {
            super( context, attrs );

            fitParams   = new ScaleAttributes( attrs );
            skipMargins = true;

            if( fitParams.hasAttributes )
            {
                int secondaryBase = ScreenSize.getBaseSize( 3 );

                // padTop is a percentage of the screen width, padBottom a per-mille share, and
                // padLeft over padRight a ratio; for a 1080 px width, padTop 50 gives 540,
                // padBottom 125 gives 135, and padLeft 2 with padRight 3 gives 720, with integer
                // division truncating.
                if( fitParams.padTop > 0 ) maxWidth = (secondaryBase * fitParams.padTop / 100);
                else if( fitParams.padBottom > 0 ) maxWidth = (secondaryBase * fitParams.padBottom / 1000);
                else if( (fitParams.padLeft > 0) && (fitParams.padRight > 0) )
                    maxWidth = (secondaryBase * fitParams.padLeft) / fitParams.padRight;
            }
            else
            {
                // Without attributes the view falls back to mode 0, a held height and no fixed
                // width, whatever ScaleAttributes set.
                fitParams.mode = 0;
                fitParams.flag = 0;
                maxWidth       = 0;
            }
        }

        /**
         * Set the title text used as fit reference and force a new fit.
         */
        public final void setSampleText( String text )
        {
            // A null or empty text leaves the old title and hasAttributes as they were.
            if( (text != null) && !text.isEmpty() )
            {
                fitParams.hasAttributes = true;
                fitParams.titleText     = text;
            }
            // Clearing the saved size makes the next mode 2 refit measure again instead of reusing
            // the old size.
            savedTextSize = 0;
        }

        /**
         * Get the saved text (if any).
         */
        public final String getSampleText()
        {
            if( (fitParams != null) && fitParams.hasAttributes ) return fitParams.titleText;

            return "";
        }

        /**
         * Resize the text size so it fits inside the view bounds.
         */
        public final void refitText()
        {
            // In mode 2 the first fitted size is reused until setSampleText clears it.
            if( (fitParams.mode == 2) && (savedTextSize != 0) )
            {
                setTextSize( TypedValue.COMPLEX_UNIT_PX, savedTextSize );
                // With flag 1, referenceHeight holds the text height from the last full fit, so
                // the view keeps it; with flag 0 no height is set on this path.
                if( fitParams.flag == 1 ) setHeight( referenceHeight );
                return;
            }

            Paint    paint = new Paint();
            String   currentText = getText().toString();

            // Available width is the measured width less padding, and less margins when they
            // count.
            int width = getMeasuredWidth() - AppUtils.getPaddingForMode( this, 15 );
            if( !skipMargins ) width -= AppUtils.getSpacingForMode( this, (ViewGroup.MarginLayoutParams) getLayoutParams(), 25 );

            if( maxWidth > 0 )
            {
                // A fixed maxWidth replaces the measured width, but padding and margins are still
                // taken off it.
                width = maxWidth - AppUtils.getPaddingForMode( this, 15 );
                if( !skipMargins ) width -= AppUtils.getSpacingForMode( this, (ViewGroup.MarginLayoutParams) getLayoutParams(), 25 );
            }

            // radius is a further pixel amount taken from the width.
            if( fitParams.radius > 0 ) width -= fitParams.radius;

            if( fitParams.mode == 2 )
            {
                // Mode 2 fits the sample title, or "MAX" when there is none, rather than the shown
                // text, so the reused size suits that sample; the shown text is put back after
                // fitting.
                if( !fitParams.titleText.isEmpty() ) setText( fitParams.titleText );
                else setText( "MAX" );
            }

            float textSize     = getTextSize();
            float minTextSize  = 6.0f;
            paint.setTextSize( textSize );
            float textWidth   = paint.measureText( getText().toString() );

            // Steps down 1 px at a time until the text fits; once the size is 6 px or less it is
            // set to 6 and the loop ends even if the text is still too wide.
            while( width < textWidth )
            {
                if( minTextSize >= textSize )
                {
                    textSize = minTextSize;
                    break;
                }
                textSize -= 1;
                paint.setTextSize( textSize );
                textWidth = paint.measureText( getText().toString() );
            }

            if( fitParams.mode == 0 )
            {
                // Grows 1 px at a time and keeps a step only while the text still fits and the
                // size stays within referenceTextSize; for example, at 20 px with a reference of
                // 24 and spare room, it stops at 24 because 25 passes the cap.
                while( width > textWidth )
                {
                    float proposedSize = textSize + 1;
                    paint.setTextSize( proposedSize );
                    textWidth = paint.measureText( getText().toString() );

                    if( (width < textWidth) || (referenceTextSize < proposedSize) ) break;
                    textSize = proposedSize;
                }
            }

            // Modes 1 and 2 have no reference cap, so only the width limits growth.
            if( (fitParams.mode == 1) || (fitParams.mode == 2) )
            {
                // A blank text does not widen as it grows, so it keeps its size.
                while( (width > textWidth) && !getText().toString().trim().isEmpty() )
                {
                    float proposedSize = textSize + 1;
                    paint.setTextSize( proposedSize );
                    textWidth = paint.measureText( getText().toString() );
                    if( width < textWidth ) break;
                    textSize = proposedSize;
                }
            }

            // Restores the shown text before the size is applied, which undoes the mode 2 swap.
            setText( currentText );
            setTextSize( TypedValue.COMPLEX_UNIT_PX, textSize );
            paint.setTextSize( textSize );
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // top is negative, so this is the full line extent from ascent to descent; the cast
            // drops the fraction.
            int textHeight = (int) (Math.abs( fontMetrics.bottom ) - fontMetrics.top);

            if( fitParams.flag == 0 )
            {
                // With flag 0 the height budget is referenceHeight less vertical padding, and less
                // margins when they count; the size drops 1 px at a time until the line fits or
                // the size reaches 6 px, and then the view height is fixed at referenceHeight.
                int availableHeight = referenceHeight - AppUtils.getPaddingForMode( this, 16 );
                if( !skipMargins ) availableHeight -= AppUtils.getSpacingForMode( this, (ViewGroup.MarginLayoutParams) getLayoutParams(), 26 );

                while( availableHeight < textHeight )
                {
                    if( minTextSize >= textSize ) break;

                    textSize -= 1;
                    paint.setTextSize( textSize );

                    fontMetrics = paint.getFontMetrics();
                    textHeight = (int) (Math.abs( fontMetrics.bottom ) - fontMetrics.top);
                }

                setHeight( referenceHeight );
                setTextSize( TypedValue.COMPLEX_UNIT_PX, textSize );
            }
            else
            {
                // With flag 1 the view height follows the fitted text, and that height becomes
                // referenceHeight for later fits and for the mode 2 shortcut.
                setHeight( textHeight );
                referenceHeight = textHeight;
            }

            // Stored in every mode, but refitText reads it back only in mode 2.
            savedTextSize = textSize;
        }

        /**
         * Set the fit mode for scaling the text.
         *
         * @param newFitMode 0, 1, 2 or 4; any other value selects 0.
         */
        public final void setFitMode( int newFitMode )
        {
            // The saved size is not cleared here, so switching into mode 2 after an earlier fit
            // reuses that earlier size.
            if( (newFitMode != 0) && (newFitMode != 1) && (newFitMode != 2) && (newFitMode != 4) ) fitParams.mode = 0;
            else fitParams.mode = newFitMode;
        }

        /**
         * Calls refitText() upon changes in the layout.
         *
         * @param changed Layout parameter.
         * @param left    Layout parameter.
         * @param top     Layout parameter.
         * @param right   Layout parameter.
         * @param bottom  Layout parameter.
         */
        @Override
        public final void onLayout( boolean changed, int left, int top, int right, int bottom )
        {
            super.onLayout( changed, left, top, right, bottom );

            // Mode 4 skips both the reference capture and the refit, so the text keeps whatever
            // size it already has.
            if( fitParams.mode != 4 )
            {
                // Runs while either reference value is still 0, so a zero measured height makes it
                // try again on the next layout; the text is swapped to subtitleText or "I" only
                // while the values are read, then restored.
                if( (referenceTextSize == 0) || (referenceHeight == 0) )
                {
                    String currentText = getText().toString();
                    if( !fitParams.subtitleText.isEmpty() ) setText( fitParams.subtitleText );
                    else setText( "I" );

                    referenceTextSize = getTextSize();
                    referenceHeight   = getMeasuredHeight();
                    setText( currentText );
                }
                refitText();
            }
        }
    }

    public static class FontFitOuterTextView extends FontFitInnerTextView
    {
        public final ChartStyleAttributes layoutParams;
        /**
         * Largest measured sizes seen so far; they start at -1, so the first measure always takes
         * the measured value.
         */
        public       int                         cachedWidth;
        public       int                         cachedHeight;

        public FontFitOuterTextView( Context context, AttributeSet attrs )
        {
            super( context, attrs );

            layoutParams  = new ChartStyleAttributes( attrs );
            cachedWidth   = -1;
            cachedHeight  = -1;
            // Unlike the inner view, this view counts its margins when fitting text.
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
                    // primaryMode picks a screen side as ScreenSize.getBaseSize does; on a 1080 x
                    // 2340 screen, mode 1 with primaryStart 25 (percent) gives 270, primaryEnd 125
                    // (per mille) gives 135, and primaryTop 2 over primaryBottom 3 gives 720,
                    // while with no share set the full side is used.
                    width = ScreenSize.getBaseSize( layoutParams.primaryMode );

                    if( layoutParams.primaryStart > 0 ) width  = ((width * layoutParams.primaryStart / 100));
                    else if( layoutParams.primaryEnd > 0 ) width  = ((width * layoutParams.primaryEnd / 1000));
                    else if( (layoutParams.primaryTop > 0) && (layoutParams.primaryBottom > 0) )
                        width = (width * layoutParams.primaryTop) / layoutParams.primaryBottom;
                }
                else if( cachedWidth < getMeasuredWidth() )
                {
                    // With no primaryMode the width only grows to the largest measurement; a
                    // narrower one keeps the cached width.
                    width       = getMeasuredWidth();
                    cachedWidth = getMeasuredWidth();
                }
                else if( (maxWidth > 0) && (cachedWidth > getMeasuredWidth()) )
                {
                    // The one exception: with a fixed maxWidth, a narrower measurement is accepted
                    // and replaces the cache.
                    width       = getMeasuredWidth();
                    cachedWidth = getMeasuredWidth();
                }
                else width = cachedWidth;

                if( layoutParams.secondaryMode != 0 )
                {
                    // Height uses the secondary attributes the same way, but this branch has no
                    // maxWidth exception, so here the cached height is never lowered.
                    height = ScreenSize.getBaseSize( layoutParams.secondaryMode );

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

                // The changed side's cache is updated too, so later measures start from the
                // square; for example, 300 x 200 becomes 200 x 200 in mode 1 and 300 x 300 in mode
                // 2.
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
}
