// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (not served here).
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view);
}
