// Stand-in for Play services' TaskUtil: compile-only, no job reaches it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtil {
    public static void setResultOrApiException(Status status, Object result, TaskCompletionSource source) {}
}
