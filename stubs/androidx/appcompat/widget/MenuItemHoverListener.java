// Stand-in for appcompat's androidx.appcompat.widget.MenuItemHoverListener (not served here).
package androidx.appcompat.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemHoverListener {
    /**
     * appcompat's takes a MenuItem, not MenuItemImpl.
     */
    void onItemHoverEnter(MenuBuilder menu, MenuItemImpl entry);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);
}
