package app.animation2;

import screen.StartupTrace;

/**
 * Declares no members of its own and behaves exactly as StartupTrace.
 */
public final class ChartBase extends StartupTrace {
}
