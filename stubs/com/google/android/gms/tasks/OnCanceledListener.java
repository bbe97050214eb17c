// Stand-in for Play services' OnCanceledListener: compile-only, no job reaches it.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
