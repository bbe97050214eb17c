/*
 * Fixed ascending list of lux steps from 0 to 120000, with accessors for its two ends.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class LuxLevels {
    public static final ArrayList levels;

    static {
        final List<Integer> levelList = Arrays.asList(
            0,
            100,
            500,
            1000,
            5000,
            10000,
            50000,
            120000
        );
        levels = new ArrayList(levelList);
    }

    /**
     * getMin and getMax read the first and last entries, so the list must stay ascending. The list
     * is raw, which is why the Integer casts are needed.
     */
    public static int getMin() {
        return (Integer)levels.get(0);
    }

    public static int getMax() {
        return (Integer) levels.get(levels.size() - 1);
    }
}
