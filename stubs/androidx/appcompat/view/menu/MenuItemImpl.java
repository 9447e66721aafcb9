// Stand-in for appcompat's androidx.appcompat.view.menu.MenuItemImpl (not served here): only the type this app names.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
}
