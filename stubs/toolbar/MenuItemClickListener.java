// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener (obfuscated name kept; not served here): only the type this app names.
package toolbar;

public interface MenuItemClickListener {
}
