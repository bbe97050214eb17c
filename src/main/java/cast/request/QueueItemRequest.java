/*
 * Acts on one queue item by id. Command 0 calls zzA with the id boxed as an Integer; any other
 * command calls zzy with a one-element id array.
 */
package cast.request;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class QueueItemRequest extends PlayerRequest
{
    public final int command;
    public final int itemId;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    /**
     * Unlike the other requests here, itemId and the command come before the player.
     */
    public QueueItemRequest(int itemId, int state, RemoteMediaPlayer player, GoogleApiClient googleApiClient, JSONObject customData)
    {
        super(player, googleApiClient);
        this.command = state;
        this.itemId = itemId;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        switch(this.command){
            default:
                // RemoteMediaPlayer.a is asked about the item id first; on -1 the request
                // completes at once with a StatusResult of Status code 0 and nothing is sent.
                if (RemoteMediaPlayer.a(this.player, this.itemId) == -1) {
                    setResult(new StatusResult(new Status(0)));
                    return;
                }
                this.player.b.zzy(getCallback(), new int[] { this.itemId }, this.customData);
                break;
            case 0:
                this.player.b.zzA(getCallback(), 0, -1L, null, 0, null, Integer.valueOf(this.itemId), this.customData);
                break;
        }

    }
}
