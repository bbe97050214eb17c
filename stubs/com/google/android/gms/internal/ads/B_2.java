// Stand-in for recyclerview's ChildHelper bucket (obfuscated B_2): compile-only, no job reaches it.
package com.google.android.gms.internal.ads;

public class B_2 {
    public B_2(int unused) {}
    public void e(int index, boolean value) {}
    public int b(int index) { return 0; }
    public boolean d(int index) { return false; }
    public boolean f(int index) { return false; }
}
