// Stand-in for androidx.core's ViewCompat (obfuscated name kept; not served here): performReceiveContent only.
package app.ui.tasks;

import android.view.ContentInfo;
import android.view.View;

public final class COMH_2 {
    private COMH_2() {
    }

    /** performReceiveContent(view, payload): returns what the view did not consume. */
    public static ContentInfo coJ(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
