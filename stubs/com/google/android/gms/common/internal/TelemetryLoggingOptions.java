// Stand-in for Play services' TelemetryLoggingOptions: compile-only, no job reaches it.
package com.google.android.gms.common.internal;

public class TelemetryLoggingOptions {
}
