// Stand-in for appcompat's MenuBuilder (obfuscated name kept; not served here): only the members this app calls.
package menus;

import android.view.Menu;

/** A menu that can hold back its items-changed updates while it is rebuilt. */
public abstract class PanelMenu implements Menu {
    private boolean updatesSuspended;
    private boolean itemsChangedWhileSuspended;

    /** stopDispatchingItemsChanged() */
    public void suspendUpdates() {
        if (!updatesSuspended) {
            updatesSuspended = true;
            itemsChangedWhileSuspended = false;
        }
    }

    /** startDispatchingItemsChanged(): tells of the changes held back. */
    public void resumeUpdates() {
        updatesSuspended = false;
        if (itemsChangedWhileSuspended) {
            itemsChangedWhileSuspended = false;
            onItemsChanged();
        }
    }

    /** onItemsChanged(): held back while updates are suspended. */
    public void onItemsChanged() {
        if (updatesSuspended) {
            itemsChangedWhileSuspended = true;
        }
    }
}
