// Stand-in for appcompat's ActionMenuPresenter internals (obfuscated name kept; not served here): only the fields TaskRunnable kind 0 uses.
package webview.tasks;

import menus.MenuModel;

public class OverflowMenuPresenter {
    public MenuModel menu;
    public Object menuView;
    public OverflowPopupHelper overflowPopup;
    public Object postedOpenRunnable;
}
