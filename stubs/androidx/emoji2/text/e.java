// Stand-in for AndroidX Preference's PreferenceManager.getDefaultSharedPreferences: the package's default preferences file.
package androidx.emoji2.text;

import android.content.Context;
import android.content.SharedPreferences;

public final class e {
    private e() {
    }

    public static SharedPreferences s(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
