/*
 * Static one-call helpers for job builders, a bottom app bar's outline shadow colours and a
 * display cutout. They hold no state, and each acts only on the object it is given.
 */
package app.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.DisplayCutout;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarCompat {

    public static void markImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    /**
     * A colour value of 0 is fully transparent, so the ambient outline shadow is drawn with no
     * visible colour; the spot shadow method below does the same for the other shadow.
     */
    public static void resetAmbientShadowColor(final BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(0);
    }

    public static void resetSpotShadowColor(final BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(0);
    }

    public static void readSafeBottomInset(final DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    /**
     * The job will only run while the system has a network that satisfies this request.
     */
    public static void setNetworkRequirement(final JobInfo.Builder builder, final NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
