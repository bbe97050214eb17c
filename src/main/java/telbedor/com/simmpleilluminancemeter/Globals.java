/*
 * An application subclass that stores itself in a static field when created, then applies the
 * locale through AppUtils.
 */
package telbedor.com.simmpleilluminancemeter;

import app.ads.AppUtils;

import android.app.Application;

public class Globals extends Application
{
    // Application instance, set in onCreate().
    public static Globals instance;

    @Override
    public final void onCreate()
    {
        super.onCreate();
        instance = this;

        AppUtils.applyLocale( this );
    }
}
