// Stand-in for appcompat's ToolbarActionBar menu callback (obfuscated name kept; not served here): only the member this app reads.
package compat;

import androidx.appcompat.widget.Toolbar;

public class MenuCallbackWrapper implements Toolbar.OnMenuItemClickListener {
    /** The ToolbarActionBar. */
    public Object target;
}
