// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate (not served here): only the members this app calls.
package com.google.android.material.textfield;

import android.widget.EditText;

/** A password field's show/hide end icon. */
public class PasswordToggleEndIconDelegate {
    public EditText editText;

    /** The icon is drawn by the text field, which is not here. */
    public void refreshIconState() {
    }
}
