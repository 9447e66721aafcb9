// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate (not served here): only the members this app calls.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

/** A text field's clear-text end icon. */
public class ClearTextEndIconDelegate {
    /** The end icon's view. */
    public View endIconView;
    /** The text field's EditText. */
    public EditText editText;

    /** Shows the icon while the field has text. */
    public void refreshIconState() {
        animateIcon(editText != null && editText.length() > 0);
    }

    /** Shows or hides the clear-text icon. */
    public void animateIcon(boolean show) {
        if (endIconView != null) {
            // Switches at once, while Material fades and scales the icon.
            endIconView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
