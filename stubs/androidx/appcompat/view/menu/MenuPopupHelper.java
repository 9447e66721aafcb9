// Stand-in for appcompat's androidx.appcompat.view.menu.MenuPopupHelper (not served here): only the members the code uses.
package androidx.appcompat.view.menu;

import android.view.View;

public class MenuPopupHelper {
    public View anchorView;
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    /** Marks the popup shown when it has an anchor; there is no menu to draw here. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (anchorView != null) {
            showing = true;
        }
    }
}
