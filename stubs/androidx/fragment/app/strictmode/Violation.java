// Stand-in for androidx.fragment.app.strictmode.Violation (not served here): only the members this app calls.
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

/** A fragment strict-mode violation. */
public abstract class Violation extends RuntimeException {
    private final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }
}
