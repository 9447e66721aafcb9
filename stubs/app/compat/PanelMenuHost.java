// Stand-in for appcompat's ToolbarActionBar (obfuscated name kept; not served here): only the members this app calls.
package app.compat;

import android.view.Menu;
import android.view.Window;

/** An action bar whose options menu is filled by the window callback. */
public class PanelMenuHost {
    public final Window.Callback windowCallback;
    private final Menu menu;

    public PanelMenuHost(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
