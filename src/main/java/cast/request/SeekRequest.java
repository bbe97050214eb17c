/*
 * Moves playback in one of two modes fixed by the constructor used. Mode 0 jumps to a queue item
 * id at a position through zzA. Mode 1 builds MediaSeekOptions from a position and resume state
 * and sends them through zzC.
 */
package cast.request;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzat;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public final class SeekRequest
        extends PlayerRequest
{
    public final int mode;
    /**
     * Holds the item id in mode 0 and the resume state in mode 1.
     */
    public final int itemIdOrResumeState;
    public final long position;
    public final JSONObject customData;
    public final RemoteMediaPlayer player;

    public SeekRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, int itemId, long position, JSONObject customData)
    {
        super(player, googleApiClient);
        this.mode = 0;
        this.itemIdOrResumeState = itemId;
        this.position = position;
        this.customData = customData;
        this.player = player;
    }

    /**
     * The overload is picked by parameter order: passing 5, 1000L selects the item-id form (mode
     * 0), while 1000L, 5 selects this one (mode 1).
     */
    public SeekRequest(RemoteMediaPlayer player, GoogleApiClient googleApiClient, long position, int resumeState, JSONObject customData)
    {
        super(player, googleApiClient);
        this.mode = 1;
        this.position = position;
        this.itemIdOrResumeState = resumeState;
        this.customData = customData;
        this.player = player;
    }

    @Override
    public final void zza(zzx client)
    {
        switch (this.mode){
            case 0:
                // In item mode, RemoteMediaPlayer.a returning -1 for the id completes the request
                // immediately with Status code 0 and nothing is sent.
                if (RemoteMediaPlayer.a(this.player, this.itemIdOrResumeState) == -1) {
                    setResult(new StatusResult(new Status(0)));
                    return;
                }
                this.player.b.zzA(getCallback(), this.itemIdOrResumeState, this.position, null, 0, null, null, this.customData);
                return;
            // Reached only as mode 1, since neither constructor sets any other value.
            default:
                zzat callback = getCallback();
                MediaSeekOptions.Builder builder = new MediaSeekOptions.Builder();
                builder.setPosition(this.position);
                builder.setResumeState(this.itemIdOrResumeState);
                builder.setCustomData(this.customData);
                this.player.b.zzC(callback, builder.build());
                return;
        }
    }
}
