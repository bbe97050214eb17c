// Stand-in for an auto-scroll ramp (RampScroller): compile-only, no job reaches it.
package app.scroll;

public class RampScroller {
    public long startTime, stopTime, deltaTime, rampDownDuration;
    public float stopValue, targetVelocity;
    public float valueAt(long time) { return 0; }
}
