// Stand-in for WorkManager's WorkManagerImpl: compile-only, no job reaches it.
package androidx.work.impl;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

public class WorkManagerImpl {
    /**
     * Null in this stub, where WorkManager returns its initialized singleton.
     */
    public static WorkManagerImpl getInstance(Context c) { return null; }
    public WorkDatabase getWorkDatabase() { return null; }

    public static class WorkDatabase {
        public WorkDatabase workSpecDao() { return this; }
        public WorkSpec getWorkSpec(String id) { return null; }
    }
}
