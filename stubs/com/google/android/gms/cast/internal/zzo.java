// Stand-in for a Cast client (zzo): compile-only, no job reaches it.
package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.Api;

public class zzo extends Api.Client {
    public zzo(Object... args) {}
}
