// Stand-in for a Cast remote-display client (zzei): compile-only, no job reaches it.
package com.google.android.gms.internal.cast;

import com.google.android.gms.common.api.Api;

public class zzei extends Api.Client {
    public zzei(Object... args) {}
}
