// Stand-in for Cast's media channel (zzar): compile-only, no job reaches it.
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.TextTrackStyle;
import org.json.JSONObject;

/**
 * Every method is empty in this stub, so nothing reaches a receiver and no zzat callback hears
 * back, unlike Cast's media channel, which sends each request.
 */
public class zzar {
    public void zzp(zzat cb, MediaLoadRequestData data) {}
    public void zzr(zzat cb, JSONObject data) {}
    public void zzq(zzat cb, JSONObject data) {}
    public void zzJ(zzat cb, JSONObject data) {}
    public void zzA(zzat cb, int itemId, long position, MediaQueueItem[] items, int offset, Object a, Integer b, JSONObject data) {}
    public void zzw(zzat cb, MediaQueueItem[] items, int a, int b, int c, long position, JSONObject data) {}
    public void zzx(zzat cb, MediaQueueItem[] items, int a, int b, long position, JSONObject data) {}
    public void zzy(zzat cb, int[] ids, JSONObject data) {}
    public void zzz(zzat cb, int[] ids, int a, JSONObject data) {}
    public void zzC(zzat cb, MediaSeekOptions options) {}
    public void zzG(zzat cb, double rate, JSONObject data) {}
    public void zzD(zzat cb, long[] ids) {}
    public void zzH(zzat cb, TextTrackStyle style) {}
}
