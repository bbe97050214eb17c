// Stand-in for a spring sample (SpringValue): compile-only, no job reaches it.
package app.animation2;

public class SpringValue {
    public float value, velocity;
}
