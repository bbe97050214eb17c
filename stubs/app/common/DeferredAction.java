// Stand-in for a deferred action (DeferredAction): compile-only, no job reaches it.
package app.common;

public interface DeferredAction {
    void execute();
}
