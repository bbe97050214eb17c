/*
 * Sends one of several player commands, chosen by the int passed as state, through the player's b
 * object with the callback from getCallback and the request's custom data.
 */
package cast.request;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class PlayerStateRequest
        extends PlayerRequest
{
    public final int command;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public PlayerStateRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, JSONObject customData, int state)
    {
        super(player, googleApiClient);
        this.command = state;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        // Commands 0 and 1 both call zzA and differ only in the fifth argument, -1 or 1. Command 2
        // calls zzq, 3 calls zzJ, and any other value, negatives included, calls zzr.
        switch(this.command) {
            default:
                this.player.b.zzr(getCallback(), this.customData);
                break;
            case 0: {
                this.player.b.zzA(getCallback(), 0, -1L, null, -1, null, null, this.customData);
                break;
            }
            case 1: {
                this.player.b.zzA(getCallback(), 0, -1L, null, 1, null, null, this.customData);
                break;
            }
            case 2: {
                this.player.b.zzq(getCallback(), this.customData);
                break;
            }
            case 3: {
                this.player.b.zzJ(getCallback(), this.customData);
                break;
            }
        }
    }
}
