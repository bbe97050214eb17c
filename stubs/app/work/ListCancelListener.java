// Stand-in for WorkManager's Result (ListCancelListener): compile-only, no job reaches it.
package app.work;

public class ListCancelListener {
}
