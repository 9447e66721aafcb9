// Stand-in for appcompat's CascadingMenuPopup (obfuscated name kept; not served here): only the members this app calls.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class HandlerHost {
    public Handler handler;
    /** The submenus showing, outermost first. */
    public final ArrayList pendingItems = new ArrayList();
}
