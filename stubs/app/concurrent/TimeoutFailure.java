// Stand-in for Guava's TimeoutFutureException (TimeoutFailure): compile-only, no job reaches it.
package app.concurrent;

public class TimeoutFailure extends Exception {
    public TimeoutFailure(String msg, int unused) { super(msg); }
}
