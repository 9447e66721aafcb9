// Stand-in for material's BottomSheetDialog (not served here): only the members this app calls.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

/** A dialog whose sheet the behavior expands or collapses. */
public class BottomSheetDialog extends Dialog {
    public EdgeToEdgeCallback insetsCallback;
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    public final FrameLayout container;

    public BottomSheetDialog(Context context) {
        super(context);
        // A bare frame. Material's dialog inflates its sheet layout into this container.
        this.container = new FrameLayout(context);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }

    /** The sheet callback that keeps the window's edge-to-edge insets. */
    public static class EdgeToEdgeCallback {
        public final View container;
        public final WindowInsetsCompat insets;
        public Window window;

        public EdgeToEdgeCallback(View container, WindowInsetsCompat insets) {
            this.container = container;
            this.insets = insets;
        }

        public void setWindow(Window window) {
            this.window = window;
        }
    }
}
