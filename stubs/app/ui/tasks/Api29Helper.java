// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 (obfuscated name kept; not served here): only the members this app calls.
package app.ui.tasks;

import android.view.WindowInsets;

/** API 29+: builds through the platform WindowInsets.Builder. */
public class Api29Helper extends BaseHelper {
    final WindowInsets.Builder builder;

    public Api29Helper() {
        this.builder = new WindowInsets.Builder();
    }

    public Api29Helper(Config config) {
        WindowInsets insets = config == null ? null : config.insets;
        this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    @Override
    public Config build() {
        return new Config(builder.build());
    }
}
