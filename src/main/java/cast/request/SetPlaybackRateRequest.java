/*
 * Sends a playback rate and custom data to zzG on the player's b object; the rate is forwarded as
 * stored, with no range check here.
 */
package cast.request;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class SetPlaybackRateRequest extends PlayerRequest
{
    public final double playbackRate;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public SetPlaybackRateRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, double playbackRate, JSONObject customData)
    {
        super(player, googleApiClient);
        this.playbackRate = playbackRate;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        this.player.b.zzG(getCallback(), this.playbackRate, this.customData);
    }
}
