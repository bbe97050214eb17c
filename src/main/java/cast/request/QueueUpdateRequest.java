/*
 * Sends a queue change keyed by itemId. Type 0 passes a MediaQueueItem array to zzw with 0, -1 and
 * -1L in the remaining slots, and any other type passes an int array to zzz.
 */
package cast.request;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueUpdateRequest extends PlayerRequest
{
    public final int updateType;
    public final Object payload;
    public final int itemId;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public QueueUpdateRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, Object payload, int itemId, JSONObject customData, int type)
    {
        super(player, googleApiClient);
        this.updateType = type;
        this.payload = payload;
        this.itemId = itemId;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        // The Object payload is cast here, so a mismatch between type and payload shows up as
        // ClassCastException at send time.
        switch(this.updateType) {
            case 0:{
                this.player.b.zzw(getCallback(), (MediaQueueItem[]) this.payload, this.itemId, 0, -1, -1L, this.customData);
            }
            break;
            default:{
                this.player.b.zzz(getCallback(), (int[]) this.payload, this.itemId, this.customData);
            }
        }
    }
}
