// Stand-in for material's PasswordToggleEndIconDelegate (obfuscated name kept; not served here): only the members this app calls.
package fields;

import android.widget.EditText;

/** A password field's show/hide end icon. */
public class PasswordToggleController {
    public EditText textView;

    /** refreshIconState(): the icon is drawn by the text field, which is not here. */
    public void refreshIconState() {
    }
}
