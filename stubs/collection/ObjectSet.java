// Stand-in for a collection helper (ObjectSet): compile-only, no job reaches it.
package collection;

public class ObjectSet {
    public boolean remove(Object o) { return false; }
}
