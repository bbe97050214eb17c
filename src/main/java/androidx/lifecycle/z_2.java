package androidx.lifecycle;

import observer.FrameAction;

public abstract class z_2
{
    public final FrameAction c;
    public final A_2 f;
    public int e;
    public boolean d;

    public z_2( A_2 liveData, FrameAction observer )
    {
        this.f = liveData;
        this.e = -1;
        this.c = observer;
    }

    public abstract boolean d();

    public void c()
    {
    }

    /**
     * Only a real state change goes further; repeating the current value returns early, so f's
     * count moves by exactly one per change.
     */
    public final void b( boolean active )
    {
        if( active == this.d ) return;
        this.d = active;

        int delta = active ? 1 : -1;
        A_2 observer = f;
        int previousActiveCount = observer.c;
        observer.c = previousActiveCount + delta;
        if( !observer.d )
        {
            observer.d = true;
            try
            {
                // Re-read the active count until it no longer changes.
                while( true )
                {
                    int newActiveCount = observer.c;
                    if( previousActiveCount == newActiveCount ) break;
                    previousActiveCount = newActiveCount;
                }
            }
            finally
            {
                observer.d = false;
            }
        }

        // Only activation passes this object to f; deactivation just lowers the count.
        if( this.d ) observer.c( this );
    }
}
