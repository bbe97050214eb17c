// Stand-in for a telemetry client (zap): compile-only, no job reaches it.
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.Api;

public class zap extends Api.Client {
    public zap(Object... args) {}
}
