// Stand-in for WorkManagerImpl (ListItemClickListener): compile-only, no job reaches it.
package app.workmanager;

import android.content.Context;
import app.workmodel.CloseListener;

public class ListItemClickListener {
    public Database database;
    public static ListItemClickListener getInstance(Context c) { return null; }

    public static class Database {
        public Database specs() { return this; }
        public CloseListener find(String id) { return null; }
    }
}
