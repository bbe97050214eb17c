// Stand-in for WorkManager's retry result (NegativeListener): compile-only, no job reaches it.
package app.work;

public class NegativeListener {
}
