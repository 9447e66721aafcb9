// Stand-in for androidx.core.view.MenuHostHelper (obfuscated member names kept; not served here): only the members this app calls.
package androidx.core.view;

import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    /** mMenuProviders */
    public final CopyOnWriteArrayList Ahx = new CopyOnWriteArrayList();

    /** onMenuItemSelected(item): no provider handles it here. */
    public boolean aux(MenuItem item) {
        return false;
    }
}
