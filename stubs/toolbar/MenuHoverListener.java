// Stand-in for appcompat's MenuItemHoverListener (obfuscated name kept; not served here).
package toolbar;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface MenuHoverListener {
    void onHoverEnter(MenuModel menu, MenuEntry entry);

    void onHoverExit(MenuModel menu, MenuItem item);
}
