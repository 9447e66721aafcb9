// Stand-in for androidx.core's AccessibilityViewCommand (obfuscated name kept; not served here).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
