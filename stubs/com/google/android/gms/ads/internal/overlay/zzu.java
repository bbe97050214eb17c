// Stand-in for an ads-internal overlay view (zzu): compile-only, no job reaches it.
package com.google.android.gms.ads.internal.overlay;

import android.view.View;

public class zzu {
    public View c;
    public void setEnabled(boolean enabled) {}
}
