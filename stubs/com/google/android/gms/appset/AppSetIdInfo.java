// Stand-in for Play services' AppSetIdInfo: compile-only, no job reaches it.
package com.google.android.gms.appset;

public class AppSetIdInfo {
    public AppSetIdInfo(String id, int scope) {}
}
