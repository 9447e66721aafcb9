// Stand-in for appcompat's androidx.appcompat.app.AlertController.AlertParams (obfuscated name kept; not served here): only the members this app calls.
package app.compat;

/** What a dialog builder was told; the builder applies it when it creates the dialog. */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
}
