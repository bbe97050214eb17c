// Stand-in for a Cast client (zzx): compile-only, no job reaches it.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.Api;

public class zzx extends Api.Client {
    public zzx(Object... args) {}
}
