// Stand-in for Play services' internal OnConnectionFailedListener: compile-only, no job reaches it.
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
}
