// Stand-in for Google Mobile Ads' AdSize: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Full width; 90 dp high on screens at least 600 dp across, 50 dp otherwise. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 90 : 50;
        return new AdSize(width, height);
    }
}
