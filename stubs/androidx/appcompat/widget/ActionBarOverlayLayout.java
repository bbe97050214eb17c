// Stand-in for appcompat's ActionBarOverlayLayout: compile-only, no job reaches it.
package androidx.appcompat.widget;

public class ActionBarOverlayLayout {
    public Object B;
    public boolean l;
}
