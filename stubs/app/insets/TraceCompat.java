// Stand-in for a tracing helper (TraceCompat): compile-only, no job reaches it.
package app.insets;

public class TraceCompat {
    public static void beginSection(String name) {}
}
