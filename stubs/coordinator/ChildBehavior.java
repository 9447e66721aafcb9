// Stand-in for CoordinatorLayout.Behavior (not served here): only the member this app calls.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewsupport.InsetsSnapshot;

public class ChildBehavior {
    /** A behavior that does not use the insets hands them on unchanged. */
    public InsetsSnapshot onApplyWindowInsets(CoordinatorLayout parent, View child, InsetsSnapshot insets) {
        return insets;
    }
}
