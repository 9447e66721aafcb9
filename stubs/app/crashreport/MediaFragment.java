// Stand-in for material's BottomSheetDialog.EdgeToEdgeCallback (obfuscated name kept; not served here): only the members this app calls.
package app.crashreport;

import android.view.View;
import android.view.Window;

import app.ui.tasks.Insets;

public class MediaFragment {
    public final View container;
    public final Insets insets;
    public Window window;

    public MediaFragment(View container, Insets insets) {
        this.container = container;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
