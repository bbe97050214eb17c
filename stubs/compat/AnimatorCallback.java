// Stand-in for an animator callback (AnimatorCallback): compile-only, no job reaches it.
package compat;

public interface AnimatorCallback {
    void onAnimationStart();
    void onAnimationEnd();
    void onAnimationCancel();
}
