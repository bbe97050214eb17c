// Stand-in for Cast's MediaInfo: compile-only, no job reaches it.
package com.google.android.gms.cast;

public class MediaInfo {
}
