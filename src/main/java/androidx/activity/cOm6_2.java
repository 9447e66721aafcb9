package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.fragment.app.cOmV_2;
import androidx.fragment.app.coMY_2;

import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class cOm6_2 {
    public boolean YJMde;
    public boolean YJN;
    public OnBackInvokedDispatcher YhXde;
    public NJE_2 ahx;
    public final Runnable aux;
    public final kotlin.collections.CoYr4_2 Ahx;
    public OnBackInvokedCallback YhZ;

    public cOm6_2(Runnable runnable) {
        aux = runnable;
        Ahx = new kotlin.collections.CoYr4_2();

        // Below API 33 no system callback is created, and ahx(boolean) does nothing. API 34 and up
        // get a callback built from four handlers; API 33 gets one built from a single handler.
        if (Build.VERSION.SDK_INT >= 33) {
            YhZ = Build.VERSION.SDK_INT >= 34 ? PrK_2.aux.aux(new nJR_2(this), new NJT_2(this),
                    new nJY_2(this), new NJJhy_2(this)) : NUPju_2.aux.aux(new nJH_2(this));
        }
    }

    /**
     * Back is handled by the most recently added enabled callback only. If none is enabled, the
     * fallback runnable runs, when one was given.
     */
    public final void Ahx() {
        NJE_2 lastEnabled = null;

        kotlin.collections.CoYr4_2 callbacks = Ahx;
        // The iterator starts past the last element, so hasPrevious()/previous() walk from newest
        // to oldest.
        ListIterator iterator = callbacks.listIterator(callbacks.aux());

        while (true) {
            if (!iterator.hasPrevious()) {
                break;
            }

            NJE_2 callback = (NJE_2) iterator.previous();
            if (callback.aux) {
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
                    cOmV_2 fragmentManager = (cOmV_2) lastEnabled2.YhXde;
                    fragmentManager.NJJhy(true);
                    if (fragmentManager.YJKfr.aux) {
                        fragmentManager.CoM9();
                        return;
                    } else {
                        fragmentManager.YJMde.Ahx();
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
        kotlin.collections.CoYr4_2 callbacks = this.Ahx;
        boolean hasEnabledCallbacks = false;

        if (!(callbacks instanceof Collection) || !callbacks.isEmpty()) {
            Iterator iterator = callbacks.iterator();

            while (iterator.hasNext()) {
                if (((NJE_2) iterator.next()).aux) {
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
                NUPju_2 helper = NUPju_2.aux;
                if (enabled && !this.YJN) {
                    helper.Ahx(dispatcher, 0, callback);
                    this.YJN = true;
                } else if (!enabled && this.YJN) {
                    helper.ahx(dispatcher, callback);
                    this.YJN = false;
                }
            }
        }
    }

    public final void aux(androidx.lifecycle.NJT_2 owner, coMY_2 onBackPressedCallback) {
        androidx.lifecycle.COX_2 lifecycle = owner.getLifecycle();

        // No entry is added once the lifecycle is DESTROYED, so a late call leaves nothing behind.
        if (((androidx.lifecycle.NJJhy_2) lifecycle).ahx != androidx.lifecycle.cOC_2.DESTROYED) {
            onBackPressedCallback.Ahx.add(new pRnki_2(this, lifecycle, onBackPressedCallback));
            // Run after the add, so the new callback counts toward the enabled state right away.
            YhZ();
            onBackPressedCallback.ahx = new Com5w2_2(this, 0);
        }
    }
}
