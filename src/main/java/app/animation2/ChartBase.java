package app.animation2;

import screen.ScreenSize;

/**
 * Declares no members of its own and behaves exactly as ScreenSize.
 */
public final class ChartBase extends ScreenSize {
}
