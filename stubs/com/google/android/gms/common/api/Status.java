// Stand-in for Play services' Status: compile-only, no job reaches it.
package com.google.android.gms.common.api;

public class Status {
    public Status(int code) {}
}
