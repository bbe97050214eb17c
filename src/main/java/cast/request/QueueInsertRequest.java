/*
 * Forwards an array of queue items, an insertBefore id, a repeat mode, a position and custom data
 * to zzx on the player's b object in one call, with no checks here.
 */
package cast.request;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueInsertRequest
        extends PlayerRequest
{
    public final MediaQueueItem[] items;
    public final int insertBefore;
    public final int repeatMode;
    public final long position;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public QueueInsertRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, MediaQueueItem[] items, int insertBefore, int repeatMode, long position, JSONObject customData)
    {
        super(player, googleApiClient);
        this.items = items;
        this.insertBefore = insertBefore;
        this.repeatMode = repeatMode;
        this.position = position;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        // The fields are read when zza runs, so zzx gets the same array reference the constructor
        // stored.
        this.player.b.zzx(getCallback(), this.items, this.insertBefore, this.repeatMode, this.position, this.customData);
    }
}
