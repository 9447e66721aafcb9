// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (obfuscated name kept; not served here): only the members this app calls.
package menu;

public class PendingItem {
    public MenuModel menu;
}
