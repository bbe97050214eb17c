// Stand-in for Cast's CastRemoteDisplayLocalService: compile-only, no job reaches it.
package com.google.android.gms.cast;

public class CastRemoteDisplayLocalService {
    public static Logger t;
    public boolean p;
    public void b(String msg) {}
    public void stopSelf() {}

    public static class Logger {
        public void e(String format, Object... args) {}
    }
}
