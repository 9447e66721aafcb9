// Stand-in for material's BottomSheetDialog.EdgeToEdgeCallback (obfuscated name kept; not served here): only the members this app calls.
package app.crashreport;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

public class MediaFragment {
    public final View container;
    public final WindowInsetsCompat insets;
    public Window window;

    public MediaFragment(View container, WindowInsetsCompat insets) {
        this.container = container;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }
}
