// Stand-in for CoordinatorLayout.Behavior (not served here): only the member this app calls.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

public class ChildBehavior {
    /** A behavior that does not use the insets hands them on unchanged. */
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
        return insets;
    }
}
