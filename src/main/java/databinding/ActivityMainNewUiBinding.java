/*
 * Holds the new main screen's link box, hidden web view and menu buttons. The buttons are gathered
 * into one array so a click listener can act on an index instead of eleven separate fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/activity_main_new_ui.
 */
public final class ActivityMainNewUiBinding {
    public final FrameLayout root;
    public final EditText linkBox;
    /** The hidden web view that fills a download site's form. */
    public final WebView webView;
    /** The buttons in MainMenuClickListener's order (0 to 9, then the default action). */
    public final View[] menuButtons;

    private ActivityMainNewUiBinding(FrameLayout root) {
        this.root = root;
        this.linkBox = root.findViewById(R.id.link_box);
        this.webView = root.findViewById(R.id.webView);
        // The order of this array sets each button's index: btn_paste goes to 0, btn_download to 1
        // and btn_rate to 10. Inserting or moving an id shifts every later index.
        int[] ids = {R.id.btn_paste, R.id.btn_download, R.id.btn_clear, R.id.btn_login, R.id.btn_logout,
                R.id.btn_history, R.id.btn_stories, R.id.btn_settings, R.id.btn_remove_ads, R.id.btn_share_app,
                R.id.btn_rate};
        // Sized from ids, so adding an id grows the array with it; any id the layout lacks leaves
        // a null slot.
        this.menuButtons = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            menuButtons[i] = root.findViewById(ids[i]);
        }
    }

    public static ActivityMainNewUiBinding inflate(LayoutInflater inflater) {
        return new ActivityMainNewUiBinding((FrameLayout) inflater.inflate(R.layout.activity_main_new_ui, null, false));
    }
}
