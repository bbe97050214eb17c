// Stand-in for a Play-services availability task (zaaw): compile-only, no job reaches it.
package com.google.android.gms.common.api.internal;

import android.content.Context;

public class zaaw {
    public Context c;
    public Availability d;

    public static class Availability {
        public void cancelAvailabilityErrorNotifications(Context c) {}
    }
}
