// Stand-in for a holder with an owner: compile-only, no job reaches it.
package app.common;

public class OwnerHolder {
    public Object owner;
}
