// Stand-in for Play services' DefaultClock: compile-only, no job reaches it.
package com.google.android.gms.common.util;

public class DefaultClock {
    public static DefaultClock getInstance() { return new DefaultClock(); }
    public long currentTimeMillis() { return 0; }
}
