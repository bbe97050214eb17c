// Stand-in for a Play-services client holder (zabq): compile-only, no job reaches it.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public class zabq {
    public Api.Client d;
    public void f() {}
}
