/*
 * Named lux bands, each an inclusive minimum and maximum with a label, plus a factory that builds
 * fifteen default bands covering 0 to 120000 lux.
 */
package app.ads;

import android.content.Context;

import telbedor.com.simmpleilluminancemeter.Globals;
import telbedor.com.simmpleilluminancemeter.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class LuxRange {
    /**
     * Bounds are inclusive integers, and consecutive default bands meet at max + 1 = next min, for
     * example 9 and 10, or 24999 and 25000.
     */
    public final int minLux;
    public final int maxLux;
    public final String label;

    public LuxRange(int min, int max, String name) {
        this.minLux = min;
        this.maxLux = max;
        this.label = name;
    }

    /**
     * Labels are read from string resources at call time, so they follow the configuration in
     * force at that moment, such as the locale set by applyLocale. Globals.instance must already
     * be set. The top bound of 120000 equals LuxLevels.getMax.
     */
    public static ArrayList createDefaultRanges() {
        final Context c = Globals.instance;
        LuxRange upTo9 = new LuxRange(0, 9, c.getResources().getString(R.string.lux_band_00));
        LuxRange upTo14 = new LuxRange(10, 14, c.getResources().getString(R.string.lux_band_01));
        LuxRange upTo49 = new LuxRange(15, 49, c.getResources().getString(R.string.lux_band_02));
        LuxRange upTo199 = new LuxRange(50, 199, c.getResources().getString(R.string.lux_band_03));
        LuxRange upTo399 = new LuxRange(200, 399, c.getResources().getString(R.string.lux_band_04));
        LuxRange upTo499 = new LuxRange(400, 499, c.getResources().getString(R.string.lux_band_05));
        LuxRange upTo699 = new LuxRange(500, 699, c.getResources().getString(R.string.lux_band_06));
        LuxRange upTo999 = new LuxRange(700, 999, c.getResources().getString(R.string.lux_band_07));
        LuxRange upTo1999 = new LuxRange(1000, 1999, c.getResources().getString(R.string.lux_band_08));
        LuxRange upTo24999 = new LuxRange(2000, 24999, c.getResources().getString(R.string.lux_band_09));
        LuxRange upTo31999 = new LuxRange(25000, 31999, c.getResources().getString(R.string.lux_band_10));
        LuxRange upTo34999 = new LuxRange(32000, 34999, c.getResources().getString(R.string.lux_band_11));
        LuxRange upTo64999 = new LuxRange(35000, 64999, c.getResources().getString(R.string.lux_band_12));
        LuxRange upTo99999 = new LuxRange(65000, 99999, c.getResources().getString(R.string.lux_band_13));
        LuxRange upTo120000 = new LuxRange(100000, 120000, c.getResources().getString(R.string.lux_band_14));
        return new ArrayList(Arrays.asList(upTo9, upTo14, upTo49, upTo199, upTo399, upTo499, upTo699, upTo999,
                upTo1999, upTo24999, upTo31999, upTo34999, upTo64999, upTo99999, upTo120000));
    }
}
