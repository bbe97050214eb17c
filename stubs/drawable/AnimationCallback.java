// Stand-in for an animated-drawable callback (AnimationCallback): compile-only, no job reaches it.
package drawable;

public interface AnimationCallback {
    void onAnimationStart(AnimatedDrawable d);
    void onAnimationEnd(AnimatedDrawable d);
}
