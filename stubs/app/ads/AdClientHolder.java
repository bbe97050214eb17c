// Stand-in for an ads-internal client holder: compile-only, no job reaches it.
package app.ads;

import com.google.android.gms.ads.internal.client.zzfg;

public class AdClientHolder {
    public zzfg state;
}
