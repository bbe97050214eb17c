// Stand-in for Guava's ClosingFuture: compile-only, no job reaches it.
package com.google.common.util.concurrent;

import app.concurrent.SettingsHelper;
import java.util.logging.Logger;

public class ClosingFuture {
    public static Logger d;
    public boolean d(SettingsHelper from, SettingsHelper to) { return false; }
    public void b() {}
}
