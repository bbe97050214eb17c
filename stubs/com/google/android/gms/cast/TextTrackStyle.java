// Stand-in for Cast's TextTrackStyle: compile-only, no job reaches it.
package com.google.android.gms.cast;

public class TextTrackStyle {
}
