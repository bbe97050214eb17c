/*
 * A custom View that sizes itself in onMeasure and then paints a background drawable, a colored
 * vertical bar and one line of label text in onDraw. onMeasure takes each side from an EXACTLY
 * spec or from a base size scaled by attribute values, then shrinks a starting text size until it
 * fits that height and width. It leaves the results in measuredWidth, measuredHeight and textSize.
 * onDraw reads only those fields, so its layout depends on onMeasure having run first.
 */
package telbedor.com.simmpleilluminancemeter;

import androidx.core.content.res.ResourcesCompat;

import compat.ThemeColors;

import screen.ScreenSize;

import backgrounds.BackgroundDrawables;

import app.ads.TextStyleAttributes;
import app.ads.ChartStyleAttributes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Button view that draws a background drawable, a colored bar and a fitted label.
 *
 * - Reads layout/text attributes from AttributeSet for dynamic styling.
 * - Handles onMeasure/onDraw for sizing and text/color drawing.
 */
public class CommonButton extends View
{
    // Base unit (pixels) for the bar position and the text inset
    private static final float PADDING_OFFSET = 13;

    public final Context               context;
    public final ChartStyleAttributes  layoutParams; // sizing + layout mode/flags
    public final TextStyleAttributes   label;   // text + bar styling
    /**
     * Used only in onMeasure, to measure the label at each candidate text size.
     */
    public final Paint                 measurePaint;
    public final Paint                 backgroundPaint;
    /**
     * Used only in onDraw; its size, color and style are reset on every draw.
     */
    public final TextPaint             textPaint;
    /**
     * Never drawn; only its text size is read, once a large text appearance is applied, as the
     * starting size for fitting.
     */
    public final TextView              measureTextView;

    /**
     * Written by onMeasure, which uses -1 while a side is still unresolved; onDraw uses them for
     * bar height and text placement.
     */
    public int   measuredWidth;
    public int   measuredHeight;
    /**
     * Fitted size from onMeasure, at least 9, because both shrink loops step down by 1 only while
     * the size is still 10 or more.
     */
    public float textSize;

    public CommonButton( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        this.context         = context;
        // Both attribute objects are built from attrs once, here, and are reused on every measure
        // and draw.
        this.layoutParams    = new ChartStyleAttributes( attrs );
        this.label   = new TextStyleAttributes( attrs );
        this.measurePaint    = new Paint();
        this.backgroundPaint = new Paint();
        this.textPaint       = new TextPaint();
        this.measureTextView = new TextView( context );
    }

    @Override
    public final void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );

        // Apply the background drawable in the way the running API level supports.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 )
        {
            setBackground( ResourcesCompat.getDrawable( getResources(), R.drawable.shape_common_button, null ) );
        }
        else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
        {
            setBackground( BackgroundDrawables.getButtonBackground( context.getResources() ) );
        }
        else if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN )
        {
            setBackground( context.getResources().getDrawable( R.drawable.shape_common_button ) );
        }
        else
        {
            //noinspection deprecation
            setBackgroundDrawable( context.getResources().getDrawable( R.drawable.shape_common_button ) );
        }

        // Without text style attributes only the background is drawn.
        if( label == null || !label.hasAttributes ) return;

        // Colored bar left of the label.
        Paint paint = backgroundPaint;
        // The bar uses the attribute text color, while the label itself is always drawn black.
        paint.setColor( label.textColor );

        // The bar runs from x 26 to 39 and is inset 3 px from the top and bottom edges.
        int padding = 3;
        float left   = PADDING_OFFSET * 2; // 26
        float top    = padding;
        float right  = left + (PADDING_OFFSET); // 39
        float bottom = measuredHeight - padding;

        canvas.drawRect( left, top, right, bottom, paint );

        // An empty label still gets its bar but no text.
        if( label.labelText.isEmpty() ) return;

        TextPaint tp = textPaint;
        tp.setStyle( Paint.Style.FILL );
        tp.setAntiAlias( true );
        tp.setLinearText( true );
        tp.setColor( Color.BLACK );
        tp.setTextSize( textSize );

        // Set text horizontal position centered in the area where the text should appear.
        // Set text vertical position centered from the middle of the button.
        Paint.FontMetrics fm = tp.getFontMetrics();
        float lineBottom     = fm.bottom;
        float lineTop        = fm.top;
        float lineGap        = fm.leading;

        // fm.top is negative, so lineHeight is the distance from the line top to the baseline plus
        // leading, and textHeight is the full glyph extent. For height 70, top -38, bottom 10 and
        // leading 0: startY is (70-48)/2 = 11 and the baseline is at 49.
        float lineHeight = lineGap - lineTop;
        float textHeight = lineBottom - lineTop;
        float startY     = (measuredHeight - textHeight) / 2f;

        float baselineY = startY + lineHeight;

        // 39 is the right edge of the bar; the text starts half a text size past it, and endX
        // mirrors the same margin from the right edge.
        float centerX = PADDING_OFFSET * 3; // 39
        float endX    = measuredWidth - centerX;
        float startX  = centerX;
        startX += textSize / 2f;

        String drawText = label.labelText;
        // For width 300 and textSize 40, endX is 261 and avail is 221.
        float  avail    = endX - textSize; // room left for the text

        // Text is ellipsized only when it is wider than avail plus a quarter of the text size; the
        // shortened text stays left-aligned at startX.
        if( (textSize / 4f) + avail < tp.measureText( label.labelText ) )
        {
            drawText = TextUtils.ellipsize( label.labelText, tp, avail, TextUtils.TruncateAt.END ).toString();
        }
        else
        {
            // Center the text only when it fits
            float textWidth = tp.measureText( label.labelText );
            // Centers the text in the space after the bar. For avail 221, text width 121 and
            // textSize 40: 50 + 39 + 20 = 109.
            startX = (avail - textWidth) / 2f + (centerX + textSize / 2f);
        }

        canvas.drawText( drawText, startX, baselineY, tp );
    }

    @Override
    public final void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );

        // -1 marks a side as unresolved; later steps test for values of 0 or less.
        measuredWidth  = -1;
        measuredHeight = -1;

        int defWidth  = View.MeasureSpec.getSize( widthMeasureSpec );
        int modeW     = View.MeasureSpec.getMode( widthMeasureSpec );
        int defHeight = View.MeasureSpec.getSize( heightMeasureSpec );
        int modeH     = View.MeasureSpec.getMode( heightMeasureSpec );

        ChartStyleAttributes layout = layoutParams;

        // Width: exact if specified, else scaled from the base size by percent, permille or ratio.
        if( modeW == View.MeasureSpec.EXACTLY ) measuredWidth = defWidth;
        else if( layout != null && layout.hasAttributes )
        {
            int primaryMode = layout.primaryMode;
            if( primaryMode != 0 )
            {
                // The first positive value wins. primaryStart is a percent, primaryEnd is per
                // mille, and primaryTop/primaryBottom is a ratio. With base 1080 these give 50 →
                // 540, 250 → 270, or 2/3 → 720. Integer division truncates, and if none is
                // positive the width stays -1.
                int primaryValue = ScreenSize.getBaseSize( primaryMode );
                if( layout.primaryStart > 0 )
                {
                    measuredWidth = (primaryValue * layout.primaryStart / 100);
                }
                else if( layout.primaryEnd > 0 )
                {
                    measuredWidth = (primaryValue * layout.primaryEnd / 1000);
                }
                else if( (layout.primaryTop > 0) && (layout.primaryBottom > 0) )
                {
                    measuredWidth = (primaryValue * layout.primaryTop) / layout.primaryBottom;
                }
            }
        }

        // Height: same as width with secondary values.
        if( modeH == View.MeasureSpec.EXACTLY ) measuredHeight = defHeight;
        else if( layout != null && layout.hasAttributes )
        {
            int secondaryMode = layout.secondaryMode;
            if( secondaryMode != 0 )
            {
                int secondaryValue = ScreenSize.getBaseSize( secondaryMode );
                if( layout.secondaryStart > 0 )
                {
                    measuredHeight = (secondaryValue * layout.secondaryStart / 100);
                }
                else if( layout.secondaryEnd > 0 )
                {
                    measuredHeight = (secondaryValue * layout.secondaryEnd / 1000);
                }
                else if( (layout.secondaryTop > 0) && (layout.secondaryBottom > 0) )
                {
                    measuredHeight = (secondaryValue * layout.secondaryTop) / layout.secondaryBottom;
                }
            }
        }

        // Optional third rule to squareify a dimension.
        if( layout != null && layout.hasAttributes && (measuredWidth > 0) && (measuredHeight > 0) && (modeW != View.MeasureSpec.EXACTLY) && (modeH != View.MeasureSpec.EXACTLY) )
        {
            int tertiaryMode = layout.tertiaryMode;
            if( tertiaryMode != 0 )
            {
                if( tertiaryMode == 1 )
                {
                    if( measuredWidth <= measuredHeight ) measuredHeight = measuredWidth;
                    else measuredWidth = measuredHeight; // square
                }
                else if( tertiaryMode == 2 )
                {
                    if( measuredWidth >= measuredHeight ) measuredHeight = measuredWidth;
                    else measuredWidth = measuredHeight;
                }
            }
        }

        // Choose text content for measurement and ellipsis decisions.
        TextStyleAttributes label = this.label;
        // The view holds the label, or a sample string when the label is empty.
        if( label.labelText.length() <= 0 ) measureTextView.setText( context.getResources().getString( R.string.text_button_sample ) );
        else measureTextView.setText( label.labelText );

        // Start from the large text appearance size, then fit to height (7/4 of the text size), then to width.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) ThemeColors.setLargeTextAppearance( measureTextView );
        else measureTextView.setTextAppearance( context, android.R.style.TextAppearance_Large );

        float sizeForMeasure = measureTextView.getTextSize();
        // The starting size is the large appearance size, raised to at least 10.
        if( sizeForMeasure < 10f ) sizeForMeasure = 10f;

        // The height must be at least round(size × 7/4). With height 60 and start 40, size 35
        // needs 61, so the loop stops at 34, which needs round(59.5) = 60.
        while( (measuredHeight > 0) && (sizeForMeasure >= 10f) && (measuredHeight < Math.round( sizeForMeasure * 7f / 4f )) )
        {
            sizeForMeasure--;
        }

        float fittedSize = sizeForMeasure;
        if( !label.labelText.isEmpty() )
        {
            measurePaint.setTextSize( fittedSize );
            // The width must hold the text size, the label width and the 39 px bar margin. An
            // empty label skips this step and keeps the height-fitted size.
            while( (measuredWidth > 0) && (fittedSize >= 10f) && (measuredWidth < (Math.round( fittedSize ) + measurePaint.measureText( label.labelText ) + Math.round( PADDING_OFFSET * 3 ))) )
            {
                fittedSize--;
                measurePaint.setTextSize( fittedSize );
            }
        }

        // Cache the decided text size in the field used by onDraw().
        textSize = fittedSize;

        // Fill missing dimensions (prefer EXACTLY > measured > fitted text).
        if( measuredWidth <= 0 )
        {
            if( label.labelText.length() <= 0 ) measuredWidth = Math.round( fittedSize ) + 1 + Math.round( PADDING_OFFSET * 3 );
            else
            {
                measurePaint.setTextSize( fittedSize );
                measuredWidth = (int) measurePaint.measureText( label.labelText ) + Math.round( fittedSize ) + Math.round( PADDING_OFFSET * 3 );
            }
        }
        else if( (modeW != View.MeasureSpec.EXACTLY) && label.hasAttributes && label.flagFirst )
        {
            int textW;
            if( label.labelText.length() <= 0 ) textW = Math.round( fittedSize ) + 1 + Math.round( PADDING_OFFSET * 3 );
            else
            {
                measurePaint.setTextSize( fittedSize );
                textW = (int) measurePaint.measureText( label.labelText ) + Math.round( fittedSize ) + Math.round( PADDING_OFFSET * 3 );
            }
            if( textW < measuredWidth ) measuredWidth = textW;
        }

        // The height uses the height-fitted sizeForMeasure, not the width-reduced fittedSize.
        // flagSecond forces this height even over an attribute-derived one.
        if( measuredHeight <= 0 ) measuredHeight = Math.round( sizeForMeasure * 7f / 4f );
        else if( (modeH != View.MeasureSpec.EXACTLY) && label.hasAttributes && label.flagSecond ) measuredHeight = Math.round( sizeForMeasure * 7f / 4f );

        setMeasuredDimension( measuredWidth, measuredHeight );
    }
}
