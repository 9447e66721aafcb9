// Stand-in for androidx.appcompat.widget.ActionMenuView (not served here): only the members this app reads.
package androidx.appcompat.widget;

import menu.MenuCallback;
import toolbar.MenuItemClickListener;
import toolbar.OverflowPresenter;

public class ActionMenuView {
    public MenuCallback menuBuilderCallback;
    public MenuItemClickListener onMenuItemClickListener;
    public OverflowPresenter presenter;
}
