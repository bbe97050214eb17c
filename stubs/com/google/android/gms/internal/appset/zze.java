// Stand-in for an app-set callback base (zze): compile-only, no job reaches it.
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class zze {
    public abstract void zzb(Status status, zzc result);
}
