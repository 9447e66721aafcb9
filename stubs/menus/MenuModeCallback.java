// Stand-in for appcompat's MenuBuilder.Callback (obfuscated name kept; not served here): only the method the code calls.
package menus;

public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);
}
