// Stand-in for Cast's Cast: compile-only, no job reaches it.
package com.google.android.gms.cast;

public class Cast {
    public static class CastOptions {
        public Object c, d, e, f, g;
    }
}
