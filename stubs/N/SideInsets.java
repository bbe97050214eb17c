// Stand-in for AndroidX's Insets: the four sides in pixels, a left, b top, c right, d bottom.
package N;

public final class SideInsets {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public SideInsets(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
