// Stand-in for Cast's MediaSeekOptions: compile-only, no job reaches it.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaSeekOptions {
    public static class Builder {
        public void setPosition(long p) {}
        public void setResumeState(int s) {}
        public void setCustomData(JSONObject d) {}
        public MediaSeekOptions build() { return null; }
    }
}
