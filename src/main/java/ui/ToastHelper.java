package ui;

import android.widget.Toast;

/**
 * The toast on screen, kept so it can be cancelled (TaskRunner's default kind).
 */
public final class ToastHelper {
    private static Toast current;

    private ToastHelper() {
    }

    public static void cancelCurrent() {
        if (current != null) {
            // The reference is kept after cancel, so a later call cancels the same toast again.
            current.cancel();
        }
    }

    public static void setCurrent(Toast toast) {
        current = toast;
    }
}
