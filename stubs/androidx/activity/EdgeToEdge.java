// Stand-in for AndroidX's EdgeToEdge: the default navigation-bar scrims and the cached per-level implementation.
package androidx.activity;

import android.graphics.Color;

public final class EdgeToEdge {
    /** Light mode: mostly opaque white, so dark icons stay readable. */
    public static final int DEFAULT_LIGHT_SCRIM = Color.argb(0xe0, 0xff, 0xff, 0xff);
    /** Dark mode: half-transparent near-black behind light icons. */
    public static final int DEFAULT_DARK_SCRIM = Color.argb(0x80, 0x20, 0x20, 0x20);
    public static EdgeToEdgeImpl impl;

    private EdgeToEdge() {
    }
}
