// Stand-in for an ads-internal listener (zzbk): compile-only, no job reaches it.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbk {
    void zze(int code) throws RemoteException;
}
