// Stand-in for Cast's media-player request base (PlayerRequest): compile-only, no job reaches it.
package cast.request;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzat;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class PlayerRequest {
    public PlayerRequest(RemoteMediaPlayer player, GoogleApiClient client) {}
    public abstract void zza(zzx client);
    public zzat getCallback() { return null; }
    public void setResult(Object result) {}
}
