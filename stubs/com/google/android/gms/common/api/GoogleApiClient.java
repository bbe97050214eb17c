// Stand-in for Play services' GoogleApiClient: compile-only, no job reaches it.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public interface ConnectionCallbacks {}

    public interface OnConnectionFailedListener {}
}
