// Stand-in for appcompat's ActionMenuPresenter (obfuscated name kept; not served here): only the member this app calls.
package toolbar;

public class OverflowPresenter {
    /** isOverflowMenuShowing(): no overflow menu shows here. */
    public boolean isOverflowShowing() {
        return false;
    }
}
