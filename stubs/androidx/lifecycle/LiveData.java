// Stand-in for lifecycle's LiveData: compile-only, no job reaches it.
package androidx.lifecycle;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public Object pendingData;
    public int activeCount;
    public boolean changingActiveState;
    public void dispatchingValue(ObserverWrapper observer) {}
    public void setValue(Object value) {}
}
