/*
 * Returns the VM-policy builder after calling permitUnsafeIntentLaunch on it, so the call can be
 * chained before build.
 */
package app.compat;

import android.os.StrictMode;

public abstract class StrictModeCompat {

    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(final StrictMode.VmPolicy.Builder vmPolicyBuilder) {
        return vmPolicyBuilder.permitUnsafeIntentLaunch();
    }
}
