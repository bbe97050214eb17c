// Stand-in for WorkManager's constraint tracker (Reading): compile-only, no job reaches it.
package app.constraints;

import android.content.Context;
import java.util.List;

public class Reading {
    public Reading(Context c, Object executor, Object callback) {}
    public void replace(List specs) {}
    public boolean areAllMet(String id) { return false; }
}
