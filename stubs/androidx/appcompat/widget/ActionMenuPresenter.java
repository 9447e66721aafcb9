// Stand-in for appcompat's androidx.appcompat.widget.ActionMenuPresenter (not served here): only the member this app calls.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    /** No overflow menu shows here. */
    public boolean isOverflowMenuShowing() {
        return false;
    }
}
