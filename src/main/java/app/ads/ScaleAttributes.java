/*
 * Reads styled attributes for StyleableAttrs.styleAttrIds and normalises them. The mode is limited
 * to 0, 1, 2 or 4, the flag to 0 or 1, four paddings and a radius are clamped to at least 0, and
 * the two strings default to empty. Defaults are set before reading, so a null TypedArray leaves
 * zeros and empty strings with hasAttributes false.
 */
package app.ads;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import telbedor.com.simmpleilluminancemeter.Globals;

public final class ScaleAttributes {
   public int flag = 0;
   public boolean hasAttributes = false;
   public int mode = 0;
   public int padBottom;
   public int padLeft;
   public int padRight;
   public int padTop;
   public int radius;
   public String subtitleText;
   public String titleText;

   public ScaleAttributes(AttributeSet attrs) {
      this.padTop = 0;
      this.padBottom = 0;
      this.padLeft = 0;
      this.padRight = 0;
      this.radius = 0;
      this.titleText = "";
      this.subtitleText = "";
      TypedArray array = Globals.instance.obtainStyledAttributes(attrs, StyleableAttrs.styleAttrIds);
      if (array != null) {
         this.hasAttributes = true;
         this.mode = array.getInteger(1, 0);
         int value = this.mode;
         // Any other value resets to 0. For example, 3 becomes 0.
         if (value != 0 && value != 1 && value != 2 && value != 4) {
            this.mode = 0;
         }

         this.flag = array.getInteger(2, 0);
         // Any value other than 1 becomes 0, including 2.
         if (this.flag != 1) {
            this.flag = 0;
         }

         this.padTop = array.getInteger(7, 0);
         if (this.padTop < 0) {
            this.padTop = 0;
         }

         this.padBottom = array.getInteger(8, 0);
         if (this.padBottom < 0) {
            this.padBottom = 0;
         }

         this.padLeft = array.getInteger(6, 0);
         if (this.padLeft < 0) {
            this.padLeft = 0;
         }

         this.padRight = array.getInteger(5, 0);
         if (this.padRight < 0) {
            this.padRight = 0;
         }

         this.radius = array.getInteger(4, 0);
         if (this.radius < 0) {
            this.radius = 0;
         }

         // A missing string becomes "", so titleText and subtitleText are never null.
         if (array.getString(0) == null) {
            this.titleText = "";
         } else {
            this.titleText = array.getString(0);
         }

         if (array.getString(3) == null) {
            this.subtitleText = "";
         } else {
            this.subtitleText = array.getString(3);
         }

         // Recycled only after the last read.
         array.recycle();
      }

   }
}
