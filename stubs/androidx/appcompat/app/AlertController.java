// Stand-in for androidx.appcompat.app.AlertController (not served here): only the members this app calls.
package androidx.appcompat.app;

public class AlertController {
    /** What a dialog builder was told; the builder applies it when it creates the dialog. */
    public static class AlertParams {
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
    }
}
