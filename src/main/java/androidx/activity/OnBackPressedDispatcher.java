/*
 * Keeps a deque of back-press callbacks and, on each back press, hands the event to the most
 * recently added enabled one, or to a fallback runnable when none is enabled. addCallback appends
 * callbacks for a live lifecycle owner and wires both removal and enabled-state changes back to
 * updateEnabledCallbacks. That method tracks whether any callback is enabled. On API 33 and up it
 * registers or unregisters the system back callback only when that answer flips, and only once
 * invokedDispatcher has been assigned.
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackPressCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    /**
     * True while at least one callback in the deque is enabled; updateEnabledCallbacks compares
     * against it so it acts only on changes.
     */
    public boolean hasEnabledCallbacks;
    public boolean backInvokedCallbackRegistered;
    /**
     * Stays null until assigned; while it is null, system callback registration does nothing.
     */
    public OnBackInvokedDispatcher invokedDispatcher;
    /**
     * Cleared at the start of each back press.
     */
    public OnBackPressedCallback inProgressCallback;
    public final Runnable fallbackOnBackPressed;
    public final kotlin.collections.ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks;
    /**
     * Null below API 33.
     */
    public OnBackInvokedCallback onBackInvokedCallback;

    public OnBackPressedDispatcher(Runnable runnable) {
        fallbackOnBackPressed = runnable;
        onBackPressedCallbacks = new kotlin.collections.ArrayDeque<>();

        // Below API 33 no system callback is created, and updateBackInvokedCallbackState(boolean) does nothing. API 34 and up
        // get a callback built from four handlers; API 33 gets one built from a single handler.
        if (Build.VERSION.SDK_INT >= 33) {
            onBackInvokedCallback = Build.VERSION.SDK_INT >= 34 ? new OnBackAnimationCallback() {
                @Override
                public void onBackInvoked() {
                    onBackPressed();
                }
            } : (OnBackInvokedCallback) this::onBackPressed;
        }
    }

    public final void onBackPressed() {
        OnBackPressedCallback lastEnabled = null;

        kotlin.collections.ArrayDeque<OnBackPressedCallback> callbacks = onBackPressedCallbacks;
        // Iterates from the tail, so the most recently added enabled callback wins.
        ListIterator iterator = callbacks.listIterator(callbacks.size());

        while (true) {
            if (!iterator.hasPrevious()) {
                break;
            }

            OnBackPressedCallback callback = (OnBackPressedCallback) iterator.previous();
            if (callback.isEnabled()) {
                lastEnabled = callback;
                break;
            }
        }

        inProgressCallback = null;

        if (lastEnabled != null) {
            // The chosen callback is cast to BackPressCallback, whose kind selects the handling
            // below.
            BackPressCallback lastEnabled2 = (BackPressCallback) lastEnabled;
            switch (lastEnabled2.kind) {
                case 0:
                    FragmentManager fragmentManager = (FragmentManager) lastEnabled2.target;
                    // Pending fragment transactions run first and may disable this callback; if
                    // they do, the press is dispatched again to reach the next enabled callback or
                    // the fallback.
                    fragmentManager.executePendingTransactions();
                    if (lastEnabled2.isEnabled()) {
                        fragmentManager.popBackStackImmediate();
                        return;
                    } else {
                        onBackPressed();
                        return;
                    }
                case 1:
                    // A finishing activity gets no exit dialog; errors while showing the dialog
                    // are printed and swallowed.
                    if (!((MainActivity) lastEnabled2.target).isFinishing()) {
                        try {
                            ((MainActivity) lastEnabled2.target).showBottomSheetExitDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                default:
                    // Same handling as kind 1 for the newer main screen; every kind other than 0
                    // and 1 lands here.
                    if (!((MainActivityNewUi) lastEnabled2.target).isFinishing()) {
                        try {
                            ((MainActivityNewUi) lastEnabled2.target).showBottomSheetExitDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
            }
        } else {
            // With no enabled callback the fallback runs if one was given; a null fallback makes
            // the press a no-op.
            Runnable fallbackOnBackPressed = this.fallbackOnBackPressed;
            if (fallbackOnBackPressed != null) {
                fallbackOnBackPressed.run();
            }
        }
    }

    public final void updateEnabledCallbacks() {
        boolean previouslyEnabled = this.hasEnabledCallbacks;
        kotlin.collections.ArrayDeque<OnBackPressedCallback> callbacks = this.onBackPressedCallbacks;
        boolean hasEnabledCallbacks = false;

        // The deque is always a Collection, so this only skips the loop when the deque is empty,
        // leaving the result false.
        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                if (((OnBackPressedCallback) iterator.next()).isEnabled()) {
                    hasEnabledCallbacks = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = hasEnabledCallbacks;
        // System registration is touched only when the any-enabled answer flips, and only on API
        // 33 and up.
        if (hasEnabledCallbacks != previouslyEnabled) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.updateBackInvokedCallbackState(hasEnabledCallbacks);
            }
        }
    }

    /**
     * backInvokedCallbackRegistered records whether the callback is registered, so the dispatcher never gets a duplicate
     * register or unregister. Nothing happens until a dispatcher is set. Priority 0 is the default
     * priority.
     */
    public final void updateBackInvokedCallbackState(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.onBackInvokedCallback;

            if (callback != null) {
                if (enabled && !this.backInvokedCallbackRegistered) {
                    dispatcher.registerOnBackInvokedCallback(0, callback);
                    this.backInvokedCallbackRegistered = true;
                } else if (!enabled && this.backInvokedCallbackRegistered) {
                    dispatcher.unregisterOnBackInvokedCallback(callback);
                    this.backInvokedCallbackRegistered = false;
                }
            }
        }
    }

    public final void addCallback(LifecycleOwner owner, BackPressCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();

        // Callbacks for an owner that is already destroyed are ignored and never added.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            // Appended at the tail, so this callback is tried before all earlier ones.
            onBackPressedCallbacks.add(onBackPressedCallback);
            // Cancelling removes the callback and recomputes the enabled state, which may
            // unregister the system callback.
            onBackPressedCallback.addCancellable(() -> {
                onBackPressedCallbacks.remove(onBackPressedCallback);
                updateEnabledCallbacks();
            });
            updateEnabledCallbacks();
            // Later enabled-state changes on the callback recompute the dispatcher's state through
            // this reference.
            onBackPressedCallback.enabledChangedCallback = this::updateEnabledCallbacks;
        }
    }
}
