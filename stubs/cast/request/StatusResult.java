// Stand-in for Cast's media-channel result (StatusResult): compile-only, no job reaches it.
package cast.request;

import com.google.android.gms.common.api.Status;

public class StatusResult {
    public StatusResult(Status status) {}
}
