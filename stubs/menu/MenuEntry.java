// Stand-in for appcompat's MenuItemImpl (obfuscated name kept; not served here): only the type this app names.
package menu;

public class MenuEntry {
}
