// Stand-in for a fade controller (FadeController): compile-only, no job reaches it.
package fade;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

public class FadeController {
    public Drawable primary, secondary;
    public View hostView;
    public ValueAnimator animator;
    public int state;
    public void setState(int s) {}
}
