// Stand-in for ClosingFuture's State (SettingsHelper): compile-only, no job reaches it.
package app.concurrent;

public enum SettingsHelper {
    WILL_CLOSE, CLOSING, CLOSED
}
