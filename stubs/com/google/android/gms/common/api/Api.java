// Stand-in for Play services' Api: compile-only, no job reaches it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public class Api {
    public static class Client {
        public void disconnect(String reason) {}
    }

    public interface ApiOptions {
        class NoOptions {}
    }

    public abstract static class AbstractClientBuilder {
        /**
         * Null in this stub, where Play services builds the API client.
         */
        public Client buildClient(Context c, Looper l, ClientSettings s, Object o, ConnectionCallbacks cb, OnConnectionFailedListener fl) { return null; }
        public Client buildClient(Context c, Looper l, ClientSettings s, Object o, GoogleApiClient.ConnectionCallbacks cb, GoogleApiClient.OnConnectionFailedListener fl) { return null; }
    }
}
