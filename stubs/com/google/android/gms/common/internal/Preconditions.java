// Stand-in for Play services' Preconditions: compile-only, no job reaches it.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static Object checkNotNull(Object o, Object message) { return o; }
}
