// Stand-in for AndroidX Tracing's Trace: compile-only, no job reaches it.
package androidx.tracing;

public class Trace {
    public static boolean isEnabled() { return false; }
    public static void beginSection(String name) {}
    public static void endSection() {}
}
