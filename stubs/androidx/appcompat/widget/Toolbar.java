// Stand-in for androidx.appcompat.widget.Toolbar (not served here): only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ActionMenuView;
import android.widget.FrameLayout;

/** A toolbar whose menu is a framework ActionMenuView. */
public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;
    /** mMenuView (appcompat's own) */
    public androidx.appcompat.widget.ActionMenuView actionMenuView;
    public final androidx.core.view.MenuHostHelper menuHostHelper = new androidx.core.view.MenuHostHelper();
    public androidx.appcompat.view.menu.MenuBuilder.Callback menuBuilderCallback;
    public OnMenuItemClickListener onMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** False when there is no menu to show. */
    public boolean showOverflowMenu() {
        return menuView != null && menuView.showOverflowMenu();
    }

    public interface OnMenuItemClickListener {
    }
}
