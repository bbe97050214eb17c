// Stand-in for a Play-services client (zah): compile-only, no job reaches it.
package com.google.android.gms.common.internal.service;

import com.google.android.gms.common.api.Api;

public class zah extends Api.Client {
    public zah(Object... args) {}
}
