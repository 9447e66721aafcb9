// Stand-in for androidx.core's OnApplyWindowInsetsListener (obfuscated name kept; not served here).
package app.ui.tasks;

import android.view.View;

public interface EmojiMetadataLoader {
    Insets onApplyWindowInsets(View view, Insets insets);
}
