// Stand-in for androidx.core.view.MenuHostHelper (not served here): only the members this app calls.
package androidx.core.view;

import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();

    /** No provider handles the item here. */
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }
}
