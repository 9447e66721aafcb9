// Stand-in for androidx.core.view.WindowInsetsControllerCompat (not served here): only its Impl20 and Impl30, as this app builds them.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public static class Impl20 {
        public final View view;

        public Impl20(View view) {
            this.view = view;
        }
    }

    public static class Impl30 {
        public View view;
        public WindowInsetsController controller;

        public Impl30(View view) {
            this.view = view;
        }
    }
}
