// Stand-in for a view map holder (ViewMaps): compile-only, no job reaches it.
package compat;

import java.util.WeakHashMap;

public class ViewMaps {
    public static WeakHashMap animatorMap;
}
