/*
 * Reads themed attributes through the application's obtainStyledAttributes and normalises them
 * into a primary and a secondary group, each with a mode and four insets, plus a tertiary mode. A
 * mode outside the accepted set resets to 0, and insets are read only for an accepted mode, with
 * negatives clamped to 0. Otherwise every field keeps its default of 0. The TypedArray is recycled
 * once all values are read.
 */
package app.ads;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import telbedor.com.simmpleilluminancemeter.Globals;

public final class ChartStyleAttributes {
   /**
    * Stays false, with every field at 0, when obtainStyledAttributes returns null.
    */
   public boolean hasAttributes = false;
   public int primaryBottom = 0;
   public int primaryEnd = 0;
   public int primaryMode = 0;
   public int primaryStart = 0;
   public int primaryTop = 0;
   public int secondaryBottom = 0;
   public int secondaryEnd = 0;
   public int secondaryMode = 0;
   public int secondaryStart = 0;
   public int secondaryTop = 0;
   public int tertiaryMode = 0;

   public ChartStyleAttributes(AttributeSet attrs) {
      TypedArray array = Globals.instance.obtainStyledAttributes(attrs, StyleableAttrs.themeAttrIds);
      if (array != null) {
         this.hasAttributes = true;
         // The indexes are positions in StyleableAttrs.themeAttrIds.
         this.primaryMode = array.getInteger(6, 0);
         int mode = this.primaryMode;
         // Only modes 1 to 4 take insets. Mode 5, for example, becomes 0 and its insets stay 0.
         if (mode == 1 || mode == 2 || mode == 3 || mode == 4) {
            this.primaryStart = array.getInteger(9, 0);
            if (this.primaryStart < 0) {
               this.primaryStart = 0;
            }

            this.primaryEnd = array.getInteger(10, 0);
            if (this.primaryEnd < 0) {
               this.primaryEnd = 0;
            }

            this.primaryTop = array.getInteger(8, 0);
            if (this.primaryTop < 0) {
               this.primaryTop = 0;
            }

            this.primaryBottom = array.getInteger(7, 0);
            if (this.primaryBottom < 0) {
               this.primaryBottom = 0;
            }
         } else {
            this.primaryMode = 0;
         }

         this.secondaryMode = array.getInteger(0, 0);
         mode = this.secondaryMode;
         if (mode == 1 || mode == 2 || mode == 3 || mode == 4) {
            this.secondaryStart = array.getInteger(3, 0);
            if (this.secondaryStart < 0) {
               this.secondaryStart = 0;
            }

            this.secondaryEnd = array.getInteger(4, 0);
            if (this.secondaryEnd < 0) {
               this.secondaryEnd = 0;
            }

            this.secondaryTop = array.getInteger(2, 0);
            if (this.secondaryTop < 0) {
               this.secondaryTop = 0;
            }

            this.secondaryBottom = array.getInteger(1, 0);
            if (this.secondaryBottom < 0) {
               this.secondaryBottom = 0;
            }
         } else {
            this.secondaryMode = 0;
         }

         this.tertiaryMode = array.getInteger(5, 0);
         mode = this.tertiaryMode;
         // Only 1 and 2 are kept for the tertiary mode, and anything else becomes 0.
         if (mode != 1 && mode != 2) {
            this.tertiaryMode = 0;
         }

         // Recycled after the last read, so the array must not be touched afterwards.
         array.recycle();
      }

   }
}
