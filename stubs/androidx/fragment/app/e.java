// Stand-in for fragment's DialogFragment (obfuscated e): compile-only, no job reaches it.
package androidx.fragment.app;

import android.content.DialogInterface;

public class e {
    public DialogInterface.OnDismissListener I;
    public DialogInterface Q;
}
