// Stand-in for lifecycle's LiveData (obfuscated A_2): compile-only, no job reaches it.
package androidx.lifecycle;

public class A_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public Object f;
    public int c;
    public boolean d;
    public void c(z_2 observer) {}
    public void e(Object value) {}
}
