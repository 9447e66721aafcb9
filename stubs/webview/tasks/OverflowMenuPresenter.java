// Stand-in for appcompat's ActionMenuPresenter internals (obfuscated name kept; not served here): only the fields TaskRunnable kind 0 uses.
package webview.tasks;

import androidx.appcompat.view.menu.MenuBuilder;

public class OverflowMenuPresenter {
    public MenuBuilder menu;
    public Object menuView;
    public OverflowPopupHelper overflowPopup;
    public Object postedOpenRunnable;
}
