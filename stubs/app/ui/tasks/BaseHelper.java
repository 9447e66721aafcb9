// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20 (obfuscated name kept; not served here): only the members this app calls.
package app.ui.tasks;

import android.view.WindowInsets;

/** Before API 29: keeps the platform insets it started from. */
public class BaseHelper implements ConfigProvider {
    private final WindowInsets insets;

    public BaseHelper() {
        this.insets = null;
    }

    public BaseHelper(Config config) {
        this.insets = config == null ? null : config.insets;
    }

    @Override
    public Config build() {
        return new Config(insets == null ? null : new WindowInsets(insets));
    }
}
