package androidx.activity;

import android.os.Build;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.coMY_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class cOm6_2 {
    public boolean YJMde;
    public boolean YJN;
    public OnBackInvokedDispatcher YhXde;
    public OnBackPressedCallback ahx;
    public final Runnable aux;
    public final kotlin.collections.ArrayDeque<OnBackPressedCallback> Ahx;
    public OnBackInvokedCallback YhZ;

    public cOm6_2(Runnable runnable) {
        aux = runnable;
        Ahx = new kotlin.collections.ArrayDeque<>();

        // Below API 33 no system callback is created, and ahx(boolean) does nothing. API 34 and up
        // get a callback built from four handlers; API 33 gets one built from a single handler.
        if (Build.VERSION.SDK_INT >= 33) {
            YhZ = Build.VERSION.SDK_INT >= 34 ? new OnBackAnimationCallback() {
                @Override
                public void onBackInvoked() {
                    Ahx();
                }
            } : (OnBackInvokedCallback) this::Ahx;
        }
    }

    /**
     * Back is handled by the most recently added enabled callback only. If none is enabled, the
     * fallback runnable runs, when one was given.
     */
    public final void Ahx() {
        OnBackPressedCallback lastEnabled = null;

        kotlin.collections.ArrayDeque<OnBackPressedCallback> callbacks = Ahx;
        // The iterator starts past the last element, so hasPrevious()/previous() walk from newest
        // to oldest.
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

        // Cleared before dispatch, whether or not a callback was found.
        ahx = null;

        if (lastEnabled != null) {
            coMY_2 lastEnabled2 = (coMY_2) lastEnabled;
            switch (lastEnabled2.YhZ) {
                case 0:
                    FragmentManager fragmentManager = (FragmentManager) lastEnabled2.YhXde;
                    fragmentManager.executePendingTransactions();
                    if (lastEnabled2.isEnabled()) {
                        fragmentManager.popBackStackImmediate();
                        return;
                    } else {
                        Ahx();
                        return;
                    }
                case 1:
                    // A finishing activity gets no exit sheet. Exceptions from showing it are only
                    // logged.
                    if (!((MainActivity) lastEnabled2.YhXde).isFinishing()) {
                        try {
                            ((MainActivity) lastEnabled2.YhXde).showBottomSheetExitDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                default:
                    if (!((MainActivityNewUi) lastEnabled2.YhXde).isFinishing()) {
                        try {
                            ((MainActivityNewUi) lastEnabled2.YhXde).showBottomSheetExitDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
            }
        } else {
            Runnable fallbackOnBackPressed = this.aux;
            if (fallbackOnBackPressed != null) {
                fallbackOnBackPressed.run();
            }
        }
    }

    /**
     * Recomputes whether any callback is enabled. The system registration is toggled only when
     * that answer changes, so repeated calls with no change do nothing.
     */
    public final void YhZ() {
        boolean previouslyEnabled = this.YJMde;
        kotlin.collections.ArrayDeque<OnBackPressedCallback> callbacks = this.Ahx;
        boolean hasEnabledCallbacks = false;

        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                if (((OnBackPressedCallback) iterator.next()).isEnabled()) {
                    hasEnabledCallbacks = true;
                    break;
                }
            }
        }
        // Stored before the registration is toggled, so the flag always matches the last scan.
        this.YJMde = hasEnabledCallbacks;
        if (hasEnabledCallbacks != previouslyEnabled) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.ahx(hasEnabledCallbacks);
            }
        }
    }

    /**
     * YJN records whether the callback is registered, so the dispatcher never gets a duplicate
     * register or unregister. Nothing happens until a dispatcher is set. Priority 0 is the default
     * priority.
     */
    public final void ahx(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.YhXde;
        if (dispatcher != null) {
            OnBackInvokedCallback callback = this.YhZ;

            if (callback != null) {
                if (enabled && !this.YJN) {
                    dispatcher.registerOnBackInvokedCallback(0, callback);
                    this.YJN = true;
                } else if (!enabled && this.YJN) {
                    dispatcher.unregisterOnBackInvokedCallback(callback);
                    this.YJN = false;
                }
            }
        }
    }

    public final void aux(LifecycleOwner owner, coMY_2 onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();

        // No entry is added once the lifecycle is DESTROYED, so a late call leaves nothing behind.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            Ahx.add(onBackPressedCallback);
            onBackPressedCallback.addCancellable(() -> {
                Ahx.remove(onBackPressedCallback);
                YhZ();
            });
            // Run after the add, so the new callback counts toward the enabled state right away.
            YhZ();
            onBackPressedCallback.enabledChangedCallback = this::YhZ;
        }
    }
}
