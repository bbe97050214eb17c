// Stand-in for Play services' SignInClientImpl: compile-only, no job reaches it.
package com.google.android.gms.signin.internal;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public class SignInClientImpl extends Api.Client {
    public SignInClientImpl(Object... args) {}
    public static Bundle createBundleFromClientSettings(ClientSettings settings) { return null; }
}
