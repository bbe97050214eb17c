// Stand-in for a view map holder (ViewSupport): compile-only, no job reaches it.
package app.view;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap;
}
