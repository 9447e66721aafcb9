// Stand-in for appcompat's Toolbar menu-item listener (obfuscated name kept; not served here): only the member this app reads.
package toolbarsupport;

import toolbar.MenuItemClickListener;

public class DeleteConfirmListener implements MenuItemClickListener {
    /** The Toolbar. */
    public Object target;
}
