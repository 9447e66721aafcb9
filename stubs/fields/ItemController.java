// Stand-in for material's DropdownMenuEndIconDelegate (obfuscated name kept; not served here): only the members this app calls.
package fields;

import android.widget.AutoCompleteTextView;

/** A dropdown text field's arrow end icon, checked while the popup is open. */
public class ItemController {
    public AutoCompleteTextView autoCompleteTextView;
    /** dropdownPopupDirty: the popup was showing when last looked at. */
    public boolean popupShowing;
    /** isEndIconChecked */
    public boolean endIconChecked;

    /** The end icon's click: opens or closes the dropdown. */
    public void handleClick() {
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
        updateState(autoCompleteTextView.isPopupShowing());
    }

    /** setEndIconChecked(checked) */
    public void updateState(boolean checked) {
        endIconChecked = checked;
    }
}
