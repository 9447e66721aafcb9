// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup (obfuscated name kept; not served here).
package webview.tasks;

import menus.PopupHelper;

public class OverflowPopupHelper extends PopupHelper {
}
