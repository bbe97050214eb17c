// Stand-in for WorkManager's WorkConstraintsTracker: compile-only, no job reaches it.
package androidx.work.impl.constraints;

import android.content.Context;

public class WorkConstraintsTracker {
    public WorkConstraintsTracker(Context c, Object executor, Object callback) {}
    public void replace(Iterable specs) {}
    public boolean areAllConstraintsMet(String id) { return false; }
}
