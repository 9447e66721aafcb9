// Stand-in for appcompat's androidx.appcompat.view.menu.CascadingMenuPopup (not served here): only the members this app calls.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public Handler handler;
    /** The submenus showing, outermost first. */
    public final ArrayList pendingItems = new ArrayList();

    /** A submenu showing. */
    public static class CascadingMenuInfo {
        public MenuBuilder menu;
    }
}
