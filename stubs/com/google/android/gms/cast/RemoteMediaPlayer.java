// Stand-in for Cast's RemoteMediaPlayer: compile-only, no job reaches it.
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.zzar;

public class RemoteMediaPlayer {
    public final Object a = new Object();
    public zzar b;
    public static int a(RemoteMediaPlayer player, int itemId) { return 0; }
}
