/*
 * Changes track settings in one of two ways chosen by type: 0 sends a long array through zzD, and
 * any other value sends a TextTrackStyle through zzH.
 */
package cast.request;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

public final class TrackSettingsRequest extends PlayerRequest
{
    public final int trackType;
    public final Object payload;
    public final RemoteMediaPlayer player;

    public TrackSettingsRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, Object payload, int type)
    {
        super(player, googleApiClient);
        this.trackType = type;
        this.payload = payload;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        // The payload is cast only here, so type 0 with a TextTrackStyle payload, or the reverse,
        // throws ClassCastException when zza runs.
        switch(this.trackType)
        {
            case 0:{
                this.player.b.zzD(getCallback(), (long[])this.payload);
            }
            break;
            default:{
                this.player.b.zzH(getCallback(), (TextTrackStyle) this.payload);
            }
        }
    }
}
