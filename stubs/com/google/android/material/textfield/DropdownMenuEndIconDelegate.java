// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate (not served here): only the members this app calls.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/** A dropdown text field's arrow end icon, checked while the popup is open. */
public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    /** The popup was showing when last looked at. */
    public boolean dropdownPopupDirty;
    public boolean isEndIconChecked;

    /** The end icon's click: opens or closes the dropdown. */
    public void showHideDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
        setEndIconChecked(autoCompleteTextView.isPopupShowing());
    }

    public void setEndIconChecked(boolean checked) {
        isEndIconChecked = checked;
    }
}
