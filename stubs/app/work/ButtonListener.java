// Stand-in for WorkManager's Logger (ButtonListener): compile-only, no job reaches it.
package app.work;

public class ButtonListener {
    public static ButtonListener get() { return new ButtonListener(); }
    public void error(String tag, String msg) {}
    public void debug(String tag, String msg) {}
    public void debugError(String tag, String msg, Throwable t) {}
}
