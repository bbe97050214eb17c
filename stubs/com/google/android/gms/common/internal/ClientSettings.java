// Stand-in for Play services' ClientSettings: compile-only, no job reaches it.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
