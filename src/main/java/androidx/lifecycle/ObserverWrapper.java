package androidx.lifecycle;

public abstract class ObserverWrapper
{
    public final Observer observer;
    public final LiveData liveData;
    public int lastVersion;
    public boolean active;

    public ObserverWrapper( LiveData liveData, Observer observer )
    {
        this.liveData = liveData;
        this.lastVersion = -1;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public void detachObserver()
    {
    }

    /**
     * Only a real state change goes further; repeating the current value returns early, so the live
     * data's count moves by exactly one per change.
     */
    public final void activeStateChanged( boolean active )
    {
        if( active == this.active ) return;
        this.active = active;

        int delta = active ? 1 : -1;
        int previousActiveCount = liveData.activeCount;
        liveData.activeCount = previousActiveCount + delta;
        if( !liveData.changingActiveState )
        {
            liveData.changingActiveState = true;
            try
            {
                // Re-read the active count until it no longer changes.
                while( true )
                {
                    int newActiveCount = liveData.activeCount;
                    if( previousActiveCount == newActiveCount ) break;
                    previousActiveCount = newActiveCount;
                }
            }
            finally
            {
                liveData.changingActiveState = false;
            }
        }

        // Only activation passes this object to the live data; deactivation just lowers the count.
        if( this.active ) liveData.dispatchingValue( this );
    }
}
