// Stand-in for Cast's MediaLoadRequestData: compile-only, no job reaches it.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData {
    public static class Builder {
        public void setMediaInfo(MediaInfo m) {}
        public void setAutoplay(Boolean b) {}
        public void setCurrentTime(long t) {}
        public void setActiveTrackIds(long[] ids) {}
        public void setCustomData(JSONObject d) {}
        /**
         * Null in this stub, where Cast's builder returns the assembled request.
         */
        public MediaLoadRequestData build() { return null; }
    }
}
