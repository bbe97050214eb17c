// Stand-in for Cast's CastRemoteDisplay: compile-only, no job reaches it.
package com.google.android.gms.cast;

public class CastRemoteDisplay {
    public static class CastRemoteDisplayOptions {
        public Object c, d;
        public int e;
    }
}
