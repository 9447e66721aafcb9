// Stand-in for androidx.core's WindowInsetsCompat (obfuscated name kept; not served here): only the members this app calls.
package app.ui.tasks;

import android.view.WindowInsets;

/** Wraps the platform insets (null when empty). */
public class Config {
    public final WindowInsets insets;

    public Config(WindowInsets insets) {
        this.insets = insets;
    }
}
