// Stand-in for WorkManager's WorkSpec: compile-only, no job reaches it.
package androidx.work.impl.model;

public class WorkSpec {
}
