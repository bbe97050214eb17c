/*
 * Reads text attributes for StyleableAttrs.fitAttrIds: a colour at index 2 defaulting to 0, a
 * label string at index 4 with null mapped to "", and two booleans at indexes 1 and 0 defaulting
 * to false. hasAttributes becomes true only when a TypedArray is returned, and the array is
 * recycled after reading.
 */
package app.ads;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import telbedor.com.simmpleilluminancemeter.Globals;

public final class TextStyleAttributes {
   public boolean flagFirst = false;
   public boolean flagSecond = false;
   public boolean hasAttributes = false;
   public String labelText = "";
   public int textColor = 0;

   public TextStyleAttributes(AttributeSet attrs) {
      TypedArray array = Globals.instance.obtainStyledAttributes(attrs, StyleableAttrs.fitAttrIds);
      if (array != null) {
         this.hasAttributes = true;
         this.textColor = array.getColor(2, 0);
         if (array.getString(4) == null) {
            this.labelText = "";
         } else {
            this.labelText = array.getString(4);
         }

         this.flagFirst = array.getBoolean(1, false);
         this.flagSecond = array.getBoolean(0, false);
         array.recycle();
      }

   }
}
