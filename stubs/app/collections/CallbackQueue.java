// Stand-in for a callback queue (CallbackQueue): compile-only, no job reaches it.
package app.collections;

public class CallbackQueue {
}
