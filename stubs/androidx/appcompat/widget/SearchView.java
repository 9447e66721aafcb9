// Stand-in for androidx.appcompat.widget.SearchView (not served here): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

/** A search field. */
public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The search text field. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** mHasPendingShowSoftInputRequest */
        public boolean hasPendingShowSoftInputRequest;

        public SearchAutoComplete(Context context) {
            super(context);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
