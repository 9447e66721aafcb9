// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (not served here): only the members this app calls, and its LayoutParams' behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A FrameLayout under CoordinatorLayout's name (no behaviors run here). */
public class CoordinatorLayout extends FrameLayout {
    public androidx.core.view.WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public coordinator.ChildBehavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
