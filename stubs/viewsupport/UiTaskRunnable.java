// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (obfuscated name kept; not served here): only the constructor this app calls.
package viewsupport;

import android.view.View;

public class UiTaskRunnable {
    public final View view;

    public UiTaskRunnable(View view) {
        this.view = view;
    }
}
