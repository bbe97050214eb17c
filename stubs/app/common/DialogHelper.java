// Stand-in for a holder with an owner (DialogHelper): compile-only, no job reaches it.
package app.common;

public class DialogHelper {
    public Object owner;
}
