// Stand-in for a fragment-library class (obfuscated n_2): compile-only, no job reaches it.
package androidx.fragment.app;

public class n_2 {
    public void b() {}
}
