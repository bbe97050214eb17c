// Stand-in for a module-install client (zaz): compile-only, no job reaches it.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Api;

public class zaz extends Api.Client {
    public zaz(Object... args) {}
}
