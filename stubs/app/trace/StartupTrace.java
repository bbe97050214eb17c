// Stand-in for a tracing switch (StartupTrace): compile-only, no job reaches it.
package app.trace;

public class StartupTrace {
    public static boolean isEnabled() { return false; }
    public static void endSection() {}
}
