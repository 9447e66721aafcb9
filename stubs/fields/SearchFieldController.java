// Stand-in for material's ClearTextEndIconDelegate (obfuscated name kept; not served here): only the members this app calls.
package fields;

import android.view.View;
import android.widget.EditText;

/** A text field's clear-text end icon. */
public class SearchFieldController {
    /** The end icon's view. */
    public View endIconView;
    /** The text field's EditText. */
    public EditText editText;

    /** refreshIconState(): shows the icon while the field has text. */
    public void refreshIconState() {
        updateState(editText != null && editText.length() > 0);
    }

    /** animateIcon(show): shows or hides the clear-text icon. */
    public void updateState(boolean show) {
        if (endIconView != null) {
            endIconView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
