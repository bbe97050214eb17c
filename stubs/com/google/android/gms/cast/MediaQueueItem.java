// Stand-in for Cast's MediaQueueItem: compile-only, no job reaches it.
package com.google.android.gms.cast;

public class MediaQueueItem {
}
