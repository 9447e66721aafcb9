// Stand-in for appcompat's androidx.appcompat.view.menu.MenuBuilder (not served here): only the members this app calls.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

/** A menu that can hold back its items-changed updates while it is rebuilt. */
public abstract class MenuBuilder implements Menu {
    public Callback callback;
    private boolean updatesSuspended;
    private boolean itemsChangedWhileSuspended;

    public void stopDispatchingItemsChanged() {
        if (!updatesSuspended) {
            updatesSuspended = true;
            itemsChangedWhileSuspended = false;
        }
    }

    /** Tells of the changes held back. */
    public void startDispatchingItemsChanged() {
        updatesSuspended = false;
        if (itemsChangedWhileSuspended) {
            itemsChangedWhileSuspended = false;
            onItemsChanged();
        }
    }

    /** Held back while updates are suspended. */
    public void onItemsChanged() {
        // Outside a suspension this does nothing here, whereas AppCompat updates the menu's
        // presenters at once.
        if (updatesSuspended) {
            itemsChangedWhileSuspended = true;
        }
    }

    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
