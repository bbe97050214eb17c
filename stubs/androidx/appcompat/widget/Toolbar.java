// Stand-in for appcompat's Toolbar: compile-only, no job reaches it.
package androidx.appcompat.widget;

public class Toolbar {
    public boolean showOverflowMenu() { return false; }
}
