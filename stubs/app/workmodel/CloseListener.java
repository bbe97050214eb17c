// Stand-in for WorkManager's WorkSpec (CloseListener): compile-only, no job reaches it.
package app.workmodel;

public class CloseListener {
}
