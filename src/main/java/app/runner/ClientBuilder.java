/*
 * Builds the Api.Client for one of several Google Play services APIs, chosen by the variant number
 * fixed at construction. The two buildClient overloads split the variants by callback type.
 * Variants 0, 9 and 10 are served by the overload taking internal ConnectionCallbacks, and 1 to 8
 * by the one taking GoogleApiClient callbacks. Each case casts the options object to the type its
 * variant expects, then passes context, looper, settings and the listeners to a client
 * constructor. A variant that an overload does not list is handed to the superclass
 * implementation.
 */
package app.runner;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastRemoteDisplay;
import com.google.android.gms.cast.internal.zzo;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.internal.appset.zzd;
import com.google.android.gms.internal.cast.zzeg;
import com.google.android.gms.internal.cast.zzei;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;
import com.google.android.gms.signin.zac;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    /**
     * Selects the branch in both buildClient overloads; being final, it makes one builder instance
     * always produce the same kind of client.
     */
    public final int variant;

    public ClientBuilder(int i) {
        super();
        this.variant = i;
    }

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Only 0, 9 and 10 are handled here; a variant from 1 to 8 that reaches this overload goes
        // to the superclass instead.
        switch (this.variant) {
            case 0:
                // The cast checks the options type even though the value is not used, so passing
                // other options fails with ClassCastException before any client is made.
                Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
                return new zzd(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 9:
                // Unlike the other cases in this overload, the options object itself is passed
                // through to the client constructor.
                TelemetryLoggingOptions telemetryLoggingOptions = (TelemetryLoggingOptions) obj;
                return new zap(context, looper, clientSettings, telemetryLoggingOptions, connectionCallbacks, onConnectionFailedListener);
            case 10:
                Api.ApiOptions.NoOptions noOptions2 = (Api.ApiOptions.NoOptions) obj;
                return new zaz(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            default:
                return super.buildClient(context, looper, clientSettings, obj, connectionCallbacks, onConnectionFailedListener);
        }
    }

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        switch (this.variant) {
            case 1:
                SignInOptions signInOptions = (SignInOptions) obj;
                // The sign-in client gets a true flag and a Bundle derived from the same client
                // settings; the cast SignInOptions value is not passed on.
                return new SignInClientImpl(context, looper, true, clientSettings, SignInClientImpl.createBundleFromClientSettings(clientSettings), connectionCallbacks, onConnectionFailedListener);
            case 2:
                zac signInApiOptions = (zac) obj;
                throw null;
            case 3:
                Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
                return new zzeg(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 4:
                Cast.CastOptions castOptions = (Cast.CastOptions) obj;
                // A null CastOptions is rejected here with this message, before any of its fields
                // are read.
                Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
                return new zzy(context, looper, clientSettings, castOptions.c, castOptions.f, castOptions.e, castOptions.g, connectionCallbacks, onConnectionFailedListener);
            case 5:
                Cast.CastOptions castOptions2 = (Cast.CastOptions) obj;
                Preconditions.checkNotNull(castOptions2, "Setting the API options is required.");
                // Differs from case 4 only in which options fields it passes and in their order: d
                // takes the place of g.
                return new zzx(context, looper, clientSettings, castOptions2.c, castOptions2.f, castOptions2.d, castOptions2.e, connectionCallbacks, onConnectionFailedListener);
            case 6:
                CastRemoteDisplay.CastRemoteDisplayOptions castRemoteDisplayOptions = (CastRemoteDisplay.CastRemoteDisplayOptions) obj;
                // The options value e is copied into a new Bundle under the key "configuration",
                // and that Bundle goes to the client along with the c and d values.
                Bundle bundle = new Bundle();
                bundle.putInt("configuration", castRemoteDisplayOptions.e);
                return new zzei(context, looper, clientSettings, castRemoteDisplayOptions.c, bundle, castRemoteDisplayOptions.d, connectionCallbacks, onConnectionFailedListener);
            case 7:
                Api.ApiOptions.NoOptions noOptions2 = (Api.ApiOptions.NoOptions) obj;
                return new zzo(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            case 8:
                Api.ApiOptions.NoOptions noOptions3 = (Api.ApiOptions.NoOptions) obj;
                return new zah(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            default:
                return super.buildClient(context, looper, clientSettings, obj, connectionCallbacks, onConnectionFailedListener);
        }
    }
}
