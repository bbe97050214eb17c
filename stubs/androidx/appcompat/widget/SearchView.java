// Stand-in for appcompat's SearchView: compile-only, no job reaches it.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * A plain View in this stub, where AppCompat's SearchView is a LinearLayoutCompat.
 */
public class SearchView extends View {
    public View z, t;
    public AutoCompleteTextView r;
    public boolean I;
    public SearchView(Context c) { super(c); }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public boolean i;
        public SearchAutoComplete(Context c) { super(c); }
    }
}
