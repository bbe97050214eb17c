/*
 * Sends a media load command for a RemoteMediaPlayer. The constructor captures the media info,
 * autoplay flag, start time, active track ids and custom data. zza copies them into a
 * MediaLoadRequestData and hands it, with the callback from getCallback, to zzp on the player's b
 * object.
 */
package cast.request;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzar;
import com.google.android.gms.cast.internal.zzat;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

import org.json.JSONObject;

public final class LoadRequest
        extends PlayerRequest
{
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long currentTime;
    public final long[] activeTrackIds;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public LoadRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, MediaInfo mediaInfo, boolean autoplay, long currentTime, long[] activeTrackIds, JSONObject customData)
    {
        super(player, googleApiClient);
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        RemoteMediaPlayer mediaPlayer = this.player;
        // The player's a object is held as a lock for the whole build-and-send, so this send does
        // not run alongside other blocks synchronized on the same object.
        synchronized(mediaPlayer.a){
            zzar channel = mediaPlayer.b;
            zzat callback = getCallback();
            MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
            builder.setMediaInfo(this.mediaInfo);
            builder.setAutoplay(Boolean.valueOf(this.autoplay));
            builder.setCurrentTime(this.currentTime);
            builder.setActiveTrackIds(this.activeTrackIds);
            builder.setCustomData(this.customData);
            channel.zzp(callback, builder.build());
            return;
        }
    }
}
