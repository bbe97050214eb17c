// Stand-in for a toggling drawable (ToggleDrawable): compile-only, no job reaches it.
package app.graphics;

import android.graphics.drawable.ColorDrawable;

public class ToggleDrawable extends ColorDrawable {
    public void setActive(boolean active) {}
}
