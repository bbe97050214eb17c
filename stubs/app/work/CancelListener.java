// Stand-in for WorkManager's failure result (CancelListener): compile-only, no job reaches it.
package app.work;

public class CancelListener {
}
