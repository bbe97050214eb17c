// Stand-in for a fragment-library class (obfuscated i_2): compile-only, no job reaches it.
package androidx.fragment.app;

public class i_2 {
    public void startPostponedEnterTransition() {}
}
