// Stand-in for lifecycle's Observer: compile-only, no job reaches it.
package androidx.lifecycle;

public interface Observer {
}
