// Stand-in for androidx.appcompat.widget.ActionMenuView (not served here): only the members this app reads.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView {
    public MenuBuilder.Callback menuBuilderCallback;
    public OnMenuItemClickListener onMenuItemClickListener;
    public ActionMenuPresenter presenter;

    public interface OnMenuItemClickListener {
    }
}
