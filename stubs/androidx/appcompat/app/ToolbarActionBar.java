// Stand-in for appcompat's androidx.appcompat.app.ToolbarActionBar (not served here): only the members this app calls.
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

/** An action bar whose options menu is filled by the window callback. */
public class ToolbarActionBar {
    public final Window.Callback windowCallback;
    private final Menu menu;

    public ToolbarActionBar(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
