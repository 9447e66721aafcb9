// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup (obfuscated name kept; not served here).
package webview.tasks;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class OverflowPopupHelper extends MenuPopupHelper {
}
