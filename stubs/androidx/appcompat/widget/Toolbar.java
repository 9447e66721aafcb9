// Stand-in for androidx.appcompat.widget.Toolbar (not served here): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ActionMenuView;
import android.widget.FrameLayout;

/** A toolbar whose menu is a framework ActionMenuView; NJT keeps its R8 name. */
public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;
    /** mMenuView (appcompat's own; R8 names kept from here on) */
    public androidx.appcompat.widget.ActionMenuView nJF;
    /** mMenuHostHelper */
    public final androidx.core.view.MenuHostHelper COMK = new androidx.core.view.MenuHostHelper();
    /** mMenuBuilderCallback */
    public menu.MenuCallback COM3;
    /** mOnMenuItemClickListener */
    public toolbar.ToolbarCallback ComN;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** showOverflowMenu(): false when there is no menu to show. */
    public boolean NJT() {
        return menuView != null && menuView.showOverflowMenu();
    }
}
