/*
 * Robolectric tests of the app's custom views on a 720 x 1440 px screen. Small helpers build
 * attribute sets from id and value pairs, measure a view with no limit from a parent, lay out a
 * fit view in a fixed 300 x 60 box, draw a view to a bitmap, and check with a plain Paint whether
 * text fits a box. The tests compare measured sizes with percent, permille and ratio arithmetic on
 * the base sides, compare fitted text sizes with those Paint checks, and read drawn pixels of the
 * button and the graph.
 */
package telbedor.com.simmpleilluminancemeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import screen.ScreenSize;
import telbedor.com.simmpleilluminancemeter.FontFitView.FontFitInnerTextView;
import telbedor.com.simmpleilluminancemeter.FontFitView.FontFitOuterTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 360 x 720 dp at xhdpi (2 px per dp) gives the 720 x 1440 px screen that the size arithmetic
 * below relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CustomViewsTest {
    /**
     * The bitmap takes the view's laid-out size, so the view must already have a nonzero width and
     * height; createBitmap rejects zero.
     */
    private static Bitmap draw(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Arguments alternate an attribute id and its value, and each value is turned into text; an
     * odd count throws when the missing value is read.
     */
    private static AttributeSet attrs(Object... idAndValue) {
        org.robolectric.android.AttributeSetBuilder b = Robolectric.buildAttributeSet();
        for (int i = 0; i < idAndValue.length; i += 2) {
            b.addAttribute((Integer) idAndValue[i], String.valueOf(idAndValue[i + 1]));
        }
        return b.build();
    }

    private static int[] measure(View v) {
        // UNSPECIFIED on both sides sets no size or limit, so the measured size comes from the
        // view's own attributes alone.
        v.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return new int[]{v.getMeasuredWidth(), v.getMeasuredHeight()};
    }

    /** Lays out a 300 x 60 fit view at 40 px text and returns its fitted text size. */
    private static float fit(FontFitInnerTextView v, String text) {
        v.setLayoutParams(new android.view.ViewGroup.LayoutParams(300, 60));
        v.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, 40);
        v.setText(text);
        // Exact 300 x 60 specs fix the box the text must fit, and the size is read only after both
        // measure and layout have run.
        v.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
        v.layout(0, 0, 300, 60);
        return v.getTextSize();
    }

    private static boolean fits(String text, float size, int width, int height) {
        Paint p = new Paint();
        p.setTextSize(size);
        Paint.FontMetrics m = p.getFontMetrics();
        // Text fits when its advance width is within the width and the font's top-to-bottom span,
        // truncated to whole pixels, is within the height; a second call at size + 1 shows that a
        // size is the largest that fits.
        return p.measureText(text) <= width && (int) (m.bottom - m.top) <= height;
    }

    /** At 40,000 lx: icons, buttons, the main value and the graph take their sizes and draw. */
    @Test
    public void screenViewsSizeFitAndDrawFromTheirAttributes() {
        MainActivity a = Screen.start();
        Screen.lux(40000);
        // Runs 100 ms of main-looper time so the reading's updates reach the views before they are
        // read.
        Screen.idle(100);
        int icon = ScreenSize.getBaseSize(1) / 10;
        assertEquals(icon + "x" + icon, a.helpIcon.getWidth() + "x" + a.helpIcon.getHeight());

        CommonButton button = a.historyButton;
        // Height is 7 percent of base side 2, with the integer division done last.
        assertEquals(ScreenSize.getBaseSize(2) * 7 / 100, button.getHeight());
        assertTrue(Math.round(button.textSize * 7 / 4) <= button.getHeight() && button.textSize > 20);
        Bitmap b = draw(button);
        // The pixel at x 30 on the middle row is bar gray; from x 45 rightward, at least one pixel
        // on that row must be opaque black.
        assertEquals(a.getColor(R.color.bar_gray), b.getPixel(30, button.getHeight() / 2));
        int dark = 0;
        for (int x = 45; x < button.getWidth(); x++) {
            dark += b.getPixel(x, button.getHeight() / 2) == 0xFF000000 ? 1 : 0;
        }
        assertTrue(dark > 0);

        // Fit mode 1 within the reference height: the text fits, one pixel more would not.
        FontFitInnerTextView main = a.mainValueView;
        float size = main.getTextSize();
        // Checked against the view's maxWidth and laid-out height, not the 300 x 60 box of the fit
        // helper.
        assertTrue(fits("40,000 lx", size, main.maxWidth, main.getHeight()));
        assertTrue(!fits("40,000 lx", size + 1, main.maxWidth, main.getHeight()));
        assertTrue(main.getHeight() > 0 && a.bandLabelView.getHeight() > 0 && a.deltaView.getHeight() > 0);

        // The bar ends at 40,000 / 50,000 of the plot width.
        b = draw(a.graphView);
        // The row lies 20 px below the chart's middle; end keeps the last x on it that has the
        // default chart color.
        int row = a.graphView.chartHeight / 2 + 20, end = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            end = b.getPixel(x, row) == a.getColor(R.color.chart_default_color) ? x : end;
        }
        int left = a.graphView.getWidth() - a.graphView.plotWidth + 5;
        // The plot starts 5 px right of the width minus plotWidth; 40,000 of 50,000 puts the end
        // 4/5 across, for example left + 400 for a 500 px plot, within 2 px.
        assertEquals(left + a.graphView.plotWidth * 4 / 5, end, 2);

        // Each label stands in its own bar's row, from the top.
        a.graphView.labels = new java.util.ArrayList<>(java.util.Arrays.asList("row0", "row1"));
        a.graphView.setValues(new java.util.ArrayList<>(java.util.Arrays.asList(100, 200)));
        java.util.List<Float> labelY = new java.util.ArrayList<>();
        // This Canvas records the y of each text that starts with row and draws none of them.
        a.graphView.draw(new Canvas(b) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.startsWith("row")) labelY.add(y);
            }
        });
        float half = a.graphView.chartHeight / 2f;
        // Row0 must lie above the chart's middle and row1 between the middle and the full chart
        // height; the list is the failure message.
        assertTrue(labelY.toString(), labelY.get(0) < half && labelY.get(1) > half && labelY.get(1) < 2 * half);
    }

    /** Screen 720 x 1440 px: percent, permille and ratio of a base side, and the square modes. */
    @Test
    public void sizeAttributesScaleTheBaseSides() {
        android.content.Context c = Globals.instance;
        CommonButton button = new CommonButton(c, attrs(R.attr.widthBase, 3, R.attr.widthPermille, 500, R.attr.heightBase, 4, R.attr.heightPercent, 5));
        // Width is 500 permille of base 3, 720 * 500 / 1000 = 360; height is 5 percent of base 4,
        // 1440 * 5 / 100 = 72.
        assertEquals("360x72", measure(button)[0] + "x" + measure(button)[1]);
        button = new CommonButton(c, attrs(R.attr.widthBase, 3, R.attr.widthPermille, 500, R.attr.heightBase, 4, R.attr.heightPercent, 5, R.attr.squareMode, 1));
        assertEquals("72x72", measure(button)[0] + "x" + measure(button)[1]);
        View outer = new FontFitOuterTextView(c, attrs(R.attr.widthBase, 3, R.attr.widthPermille, 250, R.attr.heightBase, 4, R.attr.heightPermille, 50));
        // 250 permille of 720 is 180 and 50 permille of 1440 is 72.
        assertEquals("180x72", measure(outer)[0] + "x" + measure(outer)[1]);
        outer = new FontFitOuterTextView(c, attrs(R.attr.widthBase, 3, R.attr.widthPercent, 25, R.attr.heightBase, 4, R.attr.heightPercent, 10, R.attr.squareMode, 1));
        // 25 percent of 720 is 180 and 10 percent of 1440 is 144; square mode 1 makes both sides
        // 144.
        assertEquals("144x144", measure(outer)[0] + "x" + measure(outer)[1]);
        View image = new RateLengthView$RateLengthImageView(c, attrs(R.attr.widthBase, 3, R.attr.widthNumerator, 1, R.attr.widthDenominator, 4, R.attr.heightBase, 4, R.attr.heightPercent, 10, R.attr.squareMode, 2));
        // 1/4 of 720 is 180 and the height is again 144; square mode 2 makes both sides 180.
        assertEquals("180x180", measure(image)[0] + "x" + measure(image)[1]);
        // Without a height mode the image keeps the height its parent offers, without the spec's mode.
        image = new RateLengthView$RateLengthImageView(c, attrs(R.attr.widthBase, 3, R.attr.widthPercent, 25));
        image.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
        // A height and state equal to the bare 500 show that no mode bits and no too-small state
        // bit remain.
        assertEquals(500, image.getMeasuredHeightAndState());
    }

    @Test
    public void fitModesShrinkGrowOrKeepTheSampleSize() {
        android.content.Context c = Globals.instance;
        // Twenty-four W's are wider than 300 px at the 40 px starting size, so they force a
        // shrink.
        String wide = "WWWWWWWWWWWWWWWWWWWWWWWW";
        float shrunk = fit(new FontFitInnerTextView(c, attrs(R.attr.fitMode, 0)), wide);
        assertTrue(shrunk < 40 && fits(wide, shrunk, 300, 60));
        // Mode 0 only shrinks: short text keeps the starting 40 px.
        assertEquals(40f, fit(new FontFitInnerTextView(c, attrs(R.attr.fitMode, 0)), "ab"), 0);
        float grown = fit(new FontFitInnerTextView(c, attrs(R.attr.fitMode, 1)), "ab");
        assertTrue(grown > 40 && fits("ab", grown, 300, 60) && !fits("ab", grown + 1, 300, 60));
        // Empty text gives mode 1 nothing to grow, so 40 px stays.
        assertEquals(40f, fit(new FontFitInnerTextView(c, attrs(R.attr.fitMode, 1)), ""), 0);
        FontFitInnerTextView fixed = new FontFitInnerTextView(c, attrs(R.attr.fitMode, 2, R.attr.fitFixedText, "88,888 lx"));
        float sample = fit(fixed, "1");
        // Mode 2 fits the fixed sample text rather than the shown text, 1.
        assertTrue(fits("88,888 lx", sample, 300, 60) && !fits("88,888 lx", sample + 1, 300, 60));
        fixed.setText("22");
        fixed.refitText();
        // After new text and refitText the size stays at the sample's size, so the length of the
        // shown value does not change it.
        assertEquals(sample, fixed.getTextSize(), 0);
        // Fit height mode 1: the view takes the height of its fitted text.
        FontFitInnerTextView wrap = new FontFitInnerTextView(c, attrs(R.attr.fitMode, 0, R.attr.fitWrapHeight, 1));
        fit(wrap, "ab");
        Paint.FontMetrics m = wrap.getPaint().getFontMetrics();
        // With no limit from a parent, the height equals the font's top-to-bottom span at the
        // fitted size, truncated to an int.
        assertEquals((int) (m.bottom - m.top), measure(wrap)[1]);
    }
}
