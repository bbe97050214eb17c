// Stand-in for Play services' TaskCompletionSource: compile-only, no job reaches it.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
}
