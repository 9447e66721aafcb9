// Stand-in for appcompat's Toolbar menu-item listener (obfuscated name kept; not served here): only the member this app reads.
package toolbarsupport;

import androidx.appcompat.widget.ActionMenuView;

public class DeleteConfirmListener implements ActionMenuView.OnMenuItemClickListener {
    /** The Toolbar. */
    public Object target;
}
