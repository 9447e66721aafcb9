// Stand-in for appcompat's androidx.appcompat.widget.ActionMenuPresenter (not served here): only the members this app calls, and the fields its OpenOverflowRunnable (TaskRunnable kind 0) uses.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class ActionMenuPresenter {
    public MenuBuilder menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Object postedOpenRunnable;

    /** No overflow menu shows here. */
    public boolean isOverflowMenuShowing() {
        return false;
    }

    public static class OverflowPopup extends MenuPopupHelper {
    }
}
