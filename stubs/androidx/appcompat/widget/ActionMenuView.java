// Stand-in for androidx.appcompat.widget.ActionMenuView (obfuscated member names kept; not served here): only the members this app reads.
package androidx.appcompat.widget;

import menu.MenuCallback;
import toolbar.MenuItemClickListener;
import toolbar.OverflowPresenter;

public class ActionMenuView {
    /** mMenuBuilderCallback */
    public MenuCallback CoM9;
    /** mOnMenuItemClickListener */
    public MenuItemClickListener cOm2gt5;
    /** mPresenter */
    public OverflowPresenter COm2;
}
