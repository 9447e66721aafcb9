// Stand-in for appcompat's CascadingMenuPopup hover runnable (obfuscated name kept; not served here): only the constructor this app calls.
package menu;

import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class HoverTask implements Runnable {
    public final CascadingMenuInfo next;
    public final MenuItemImpl item;
    public final MenuBuilder menu;

    public HoverTask(Object owner, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    /** No cascading menus show here, so there is nothing to close or open. */
    @Override
    public void run() {
    }
}
