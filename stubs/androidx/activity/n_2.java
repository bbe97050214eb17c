// Stand-in for AndroidX's ComponentActivity: the app needs nothing beyond the platform Activity.
package androidx.activity;

import android.app.Activity;

public class n_2 extends Activity {
    // Named only by library code that no job reaches.
    public static void c(n_2 activity) {
    }
}
