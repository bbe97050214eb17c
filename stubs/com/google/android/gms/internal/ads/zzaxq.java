// Stand-in for an ads-internal checksum listener (zzaxq): compile-only, no job reaches it.
package com.google.android.gms.internal.ads;

import android.content.pm.PackageManager;

public interface zzaxq extends PackageManager.OnChecksumsReadyListener {
}
