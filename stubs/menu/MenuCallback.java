// Stand-in for appcompat's MenuBuilder.Callback (obfuscated name kept; not served here).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
