// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (obfuscated name kept; not served here): only the members this app sets.
package viewsupport;

import android.view.View;
import android.view.WindowInsetsController;

public class ModernInsetsController {
    public View view;
    public WindowInsetsController controller;

    public ModernInsetsController(View view) {
        this.view = view;
    }
}
