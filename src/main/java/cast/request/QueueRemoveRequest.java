/*
 * Sends a queue change whose payload type follows the type argument: type 0 expects a
 * MediaQueueItem array for zzA, any other value an int array for zzy.
 */
package cast.request;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class QueueRemoveRequest
        extends PlayerRequest
{
    public final int updateType;
    public final Object payload;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public QueueRemoveRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, Object payload, JSONObject customData, int type)
    {
        super(player, googleApiClient);
        this.updateType = type;
        this.payload = payload;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        // The payload is cast only here, so a payload that does not match the type throws
        // ClassCastException when zza runs, not in the constructor.
        switch(this.updateType) {
            case 0: {
                this.player.b.zzA(getCallback(), 0, -1L, (MediaQueueItem[]) this.payload, 0, null, null, this.customData);
                break;
            }
            default: {
                this.player.b.zzy(getCallback(), (int[]) this.payload, this.customData);
            }
        }
    }
}
