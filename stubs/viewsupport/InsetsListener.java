// Stand-in for androidx.core's OnApplyWindowInsetsListener (obfuscated name kept; not served here).
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
