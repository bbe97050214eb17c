// Stand-in for Guava's ClosingFuture: compile-only, no job reaches it.
package com.google.common.util.concurrent;

import java.util.logging.Logger;

public class ClosingFuture {
    public static Logger d;
    public boolean d(State from, State to) { return false; }
    public void b() {}

    public enum State {
        WILL_CLOSE, CLOSING, CLOSED
    }
}
