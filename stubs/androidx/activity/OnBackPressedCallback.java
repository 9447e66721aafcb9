// Stand-in for androidx.activity.OnBackPressedCallback (not served here): only the members this app calls.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back handler that the activity's dispatcher (androidx.activity.OnBackPressedDispatcher) calls while it is
 * enabled. Changing the enabled state tells the dispatcher; remove() cancels its registrations.
 */
public abstract class OnBackPressedCallback {
    private boolean enabled;
    private final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    /** Set by the dispatcher: re-checks whether any callback is enabled. */
    public Runnable enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.run();
        }
    }

    public final void addCancellable(Cancellable cancellable) {
        cancellables.add(cancellable);
    }

    /** Takes this callback out of the dispatcher it was added to. */
    public final void remove() {
        for (Cancellable cancellable : cancellables) {
            cancellable.cancel();
        }
    }
}
