// Stand-in for appcompat's CascadingMenuPopup hover runnable (obfuscated name kept; not served here): only the constructor this app calls.
package menu;

public class HoverTask implements Runnable {
    public final PendingItem next;
    public final MenuEntry item;
    public final MenuModel menu;

    public HoverTask(Object owner, PendingItem next, MenuEntry item, MenuModel menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    /** No cascading menus show here, so there is nothing to close or open. */
    @Override
    public void run() {
    }
}
