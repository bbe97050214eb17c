// Stand-in for AndroidX's ComponentActivity: the app needs nothing beyond the platform Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    // Named only by library code that no job reaches.
    public static void c(ComponentActivity activity) {
    }
}
