// Stand-in for a Cast client (zzeg): compile-only, no job reaches it.
package com.google.android.gms.internal.cast;

import com.google.android.gms.common.api.Api;

public class zzeg extends Api.Client {
    public zzeg(Object... args) {}
}
