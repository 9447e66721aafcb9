// Stand-in for appcompat's MenuBuilder internals (obfuscated name kept; not served here): only the callback field the code reads.
package menus;

public class MenuModel {
    public MenuModeCallback callback;
}
