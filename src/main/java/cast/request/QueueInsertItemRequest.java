/*
 * Inserts a single queue item through zzw on the player's b object, with the insertBefore id,
 * position and custom data given to the constructor.
 */
package cast.request;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueInsertItemRequest extends PlayerRequest
{
    public final MediaQueueItem item;
    public final int insertBefore;
    public final long position;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public QueueInsertItemRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, MediaQueueItem item, int insertBefore, long position, JSONObject customData)
    {
        super(player, googleApiClient);
        this.item = item;
        this.insertBefore = insertBefore;
        this.position = position;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        // The item is wrapped in a one-element array, and zeros fill the two int slots between
        // insertBefore and position.
        this.player.b.zzw(getCallback(), new MediaQueueItem[] {this.item}, this.insertBefore, 0, 0, this.position, this.customData);
    }
}
