package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

/**
 * The back-press callbacks R8 merged into one class: kind 0 a FragmentManager's back stack,
 * 1 MainActivity's exit sheet, 2 MainActivityNewUi's. The dispatcher (androidx.activity.OnBackPressedDispatcher)
 * runs each kind's handler itself.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackPressCallback(Object target, int kind) {
        // Created enabled, so the callback takes back presses as soon as it is added to a
        // dispatcher.
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
