// Stand-in for a Cast client (zzy): compile-only, no job reaches it.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.Api;

public class zzy extends Api.Client {
    public zzy(Object... args) {}
}
