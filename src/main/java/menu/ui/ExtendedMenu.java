package menu.ui;

import android.view.Menu;

/**
 * Menu interface without members of its own.
 */
public interface ExtendedMenu extends Menu {
}
