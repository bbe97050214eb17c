/*
 * Draws a horizontal bar chart with one row per value, its text label at the left, a shaded plot
 * area with vertical grid lines, axis numbers along the bottom, and gradient bars whose length is
 * each value's share of the maximum. The constructor fixes the cap and the height, setValues
 * clamps the values in place to the cap, and labels is assigned directly by the caller. Each
 * onDraw call recomputes maxValue, chartHeight and plotWidth and reuses the axisLabels list
 * between draws. labels must hold at least one entry before drawing, because onDraw measures
 * element 0.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;

import compat.ThemeColors;
import screen.ScreenSize;

import telbedor.com.simmpleilluminancemeter.MainActivity;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;
import java.util.Locale;

public final class BarChartView extends LinearLayout {
   /**
    * Number of axis steps and grid columns, fixed at 4 by the constructor.
    */
   public final int gridLines;
   /**
    * Formatted tick strings. The first draw adds them and later draws overwrite them, so the list
    * stays at gridLines entries.
    */
   public final ArrayList axisLabels;
   public final LayoutParams layoutParams;
   public final Rect textBounds;
   /**
    * Measured height less the height of a "0" glyph and a 10 px margin, set in onDraw. The grid,
    * background and bars all fit within it.
    */
   public int chartHeight;
   public int chartSize;
   /**
    * A positive cap, or -1 for none. When positive it both clamps values in setValues and replaces
    * the data maximum as the axis maximum.
    */
   public int maxLimit;
   public int maxValue;
   /**
    * Measured width less the width of the first row label and 10 px, set in onDraw. It is the span
    * that maxValue maps onto.
    */
   public int plotWidth;
   public ArrayList labels;
   public ArrayList values;

   public BarChartView(MainActivity activity, int maxLimit, int chartSize) {
      super(activity);
      this.setWillNotDraw(false);
      this.gridLines = 4;
      // A non-positive argument becomes -1, so the later "> 0" tests treat it as no cap.
      if (maxLimit > 0) {
         this.maxLimit = maxLimit;
      } else {
         this.maxLimit = -1;
      }

      DisplayMetrics metrics = new DisplayMetrics();
      WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
      if (windowManager != null) {
         windowManager.getDefaultDisplay().getMetrics(metrics);
      }

      // Layout width comes from ScreenSize less 10 px, and layout height is chartSize, which
      // defaults to 300 unless a positive size is passed.
      int width = ScreenSize.getBaseSize(3) - 10;
      this.chartSize = 300;
      if (chartSize > 0) {
         this.chartSize = chartSize;
      }

      this.axisLabels = new ArrayList();
      this.layoutParams = new LayoutParams(width, this.chartSize);
      this.textBounds = new Rect();
   }

   public final Paint createTextPaint() {
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      if (Build.VERSION.SDK_INT >= 23) {
         paint.setColor(ThemeColors.textColor(this.getResources()));
      } else {
         paint.setColor(this.getResources().getColor(R.color.light_gray));
      }

      // Text size scales with the chart height, 40 at the default of 300.
      if (this.chartSize == 300) {
         paint.setTextSize(40.0F);
      } else {
         // Scales 40 proportionally, truncated by the int cast. For example, 450 gives 60 and 200
         // gives 26.666, which becomes 26.
         paint.setTextSize((float)((int)((float)this.chartSize * 40.0F / 300.0F)));
      }

      return paint;
   }

   public final void setValues(ArrayList values) {
      this.values = values;
      // Clamps in place, so the caller's list is changed too. With maxLimit 100, [50, 140] becomes
      // [50, 100]. A null list is stored without clamping.
      if (values != null && this.maxLimit > 0) {
         for(int index = 0; index < this.values.size(); ++index) {
            int value = (Integer)this.values.get(index);
            values = this.values;
            int limit = this.maxLimit;
            if (value > limit) {
               values.set(index, limit);
            }
         }
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Starts from 0 and takes the largest value. A positive cap then overrides it, so the axis
      // stays fixed whatever the data holds.
      this.maxValue = 0;

      int index;
      for(index = 0; index < this.values.size(); ++index) {
         if ((Integer)this.values.get(index) > this.maxValue) {
            this.maxValue = (Integer)this.values.get(index);
         }
      }

      int size = this.maxLimit;
      if (size > 0) {
         this.maxValue = size;
      }

      Paint paint = this.createTextPaint();
      Rect bounds = this.textBounds;
      paint.getTextBounds("0", 0, 1, bounds);
      size = bounds.height();
      this.chartHeight = this.getMeasuredHeight() - size - 10;
      // Tick spacing along the axis. With maxValue 1000 it is 250, giving labels 0, 250, 500 and
      // 750, while the maximum itself is drawn separately at the right edge.
      float step = (float)this.maxValue / (float)this.gridLines;
      float position = 0.0F;

      // Axis labels at even steps from zero towards the maximum.
      for(index = 0; index < this.gridLines; ++index) {
         if (this.axisLabels.size() >= this.gridLines) {
            ArrayList labelList = this.axisLabels;
            Locale locale = Locale.US;
            int tick = (int)position;
            // US grouping with a minimum width of 3, so 1000 prints as "1,000".
            labelList.set(index, String.format(locale, "%1$,3d", tick));
         } else {
            this.axisLabels.add(String.format(Locale.US, "%1$,3d", (int)position));
         }

         position += step;
      }

      String firstLabel = (String)this.labels.get(0);
      paint.getTextBounds(firstLabel, 0, firstLabel.length(), bounds);
      size = bounds.width();
      // Only the first label is measured, so every label is assumed to be no wider than it.
      this.plotWidth = this.getMeasuredWidth() - size - 10;
      paint = this.createTextPaint();
      paint.setTextAlign(Paint.Align.LEFT);
      // Rows are sized by the number of values, but the loop walks labels, and each baseline sits
      // at a row centre. With a height of 400 and 4 values, rows are 100 px and baselines fall at
      // 50, 150, 250 and 350.
      float rowHeight = (float)this.chartHeight / (float)this.values.size();
      position = rowHeight / 2.0F;

      for(index = 0; index < this.labels.size(); ++index) {
         canvas.drawText((String)this.labels.get(index), 5.0F, position, paint);
         position += rowHeight;
      }

      paint.setTextAlign(Paint.Align.CENTER);
      float columnWidth = (float)this.plotWidth / (float)this.gridLines;
      float plotLeft = (float)(this.getMeasuredWidth() - this.plotWidth + 5);
      Rect digitBounds = new Rect();
      paint.getTextBounds("0", 0, 1, digitBounds);
      // Centred text is shifted right by half a digit width from the plot's left edge plus 5 px.
      float labelX = plotLeft + (float)(digitBounds.width() / 2);

      for(index = 0; index < this.axisLabels.size(); ++index) {
         canvas.drawText((String)this.axisLabels.get(index), labelX, (float)(this.getMeasuredHeight() - 5), paint);
         labelX += columnWidth;
      }

      Rect maxBounds = new Rect();
      Locale locale = Locale.US;
      paint.getTextBounds(String.format(locale, "%1$,3d", this.maxValue), 0, String.format(locale, "%1$,3d", this.maxValue).length(), maxBounds);
      // Puts the centre of the centred max label half its width from the right edge, so the text
      // ends at the edge.
      labelX = (float)this.getMeasuredWidth() - (float)(maxBounds.width() / 2);
      canvas.drawText(String.format(Locale.US, "%1$,3d", this.maxValue), labelX, (float)(this.getMeasuredHeight() - 5), paint);
      Paint fillPaint = new Paint();
      fillPaint.setAntiAlias(true);
      int plotStart = this.getMeasuredWidth() - this.plotWidth + 5;
      if (Build.VERSION.SDK_INT >= 23) {
         fillPaint.setColor(ThemeColors.backgroundColor(this.getResources()));
      } else {
         fillPaint.setColor(this.getResources().getColor(R.color.dark_white));
      }

      // Fills the plot area from plotStart to the right edge and down to chartHeight before the
      // grid and bars are drawn over it.
      canvas.drawRect(new Rect(plotStart, 0, this.getMeasuredWidth(), this.chartHeight), fillPaint);
      if (Build.VERSION.SDK_INT >= 23) {
         fillPaint.setColor(ThemeColors.gridColor(this.getResources()));
      } else {
         fillPaint.setColor(this.getResources().getColor(R.color.gray));
      }

      float gridSpacing = (float)this.plotWidth / (float)this.gridLines;
      float lineX = (float)(this.getMeasuredWidth() - this.plotWidth + 5);

      for(index = 0; index < this.axisLabels.size(); ++index) {
         // The first line, the zero axis, is 2 px and the rest are 1 px.
         if (index == 0) {
            fillPaint.setStrokeWidth(2.0F);
         } else {
            fillPaint.setStrokeWidth(1.0F);
         }

         canvas.drawLine(lineX, 0.0F, lineX, (float)this.chartHeight, fillPaint);
         lineX += gridSpacing;
      }

      // After the loop lineX has moved gridLines steps, so this extra line closes the right side.
      // With plotWidth 400, lines fall at offsets 0, 100, 200 and 300, then 400.
      canvas.drawLine(lineX, 0.0F, lineX, (float)this.chartHeight, fillPaint);
      Paint barPaint = new Paint();
      barPaint.setAntiAlias(true);
      // One band per label, with the bar inset 20 px at the top and bottom. A 100 px band gives a
      // bar from 20 to 80.
      float barSpacing = (float)this.chartHeight / (float)this.labels.size();
      int measuredWidth = this.getMeasuredWidth();
      int currentPlotWidth = this.plotWidth;
      int barLeft = measuredWidth - currentPlotWidth + 5;
      // Pixels per unit, so a value equal to maxValue spans the whole plotWidth.
      float scale = (float)currentPlotWidth / (float)this.maxValue;
      float margin = 20.0F;
      float barBottom = 0.0F + barSpacing - 20.0F;
      float barTop = 0.0F + margin;

      for(index = 0; index < this.values.size(); ++index) {
         // The gradient runs from the bar's top to its vertical middle and is clamped, so the
         // lower half is solid in the end colour.
         LinearGradient gradient = new LinearGradient((float)barLeft, barTop, (float)barLeft, barTop + (barBottom - barTop) / 2.0F, this.getResources().getColor(R.color.blue_start_color), this.getResources().getColor(R.color.chart_default_color), Shader.TileMode.CLAMP);
         barPaint.setShader(gradient);
         float left = (float)barLeft;
         canvas.drawRect(left, barTop, left + (float)(Integer)this.values.get(index) * scale, barBottom, barPaint);
         barTop += barSpacing;
         barBottom += barSpacing;
      }

   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Reapplies the constructor's fixed width and height on every measure pass.
      this.setLayoutParams(this.layoutParams);
   }
}
