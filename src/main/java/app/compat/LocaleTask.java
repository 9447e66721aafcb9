/*
 * Runs one of several small startup or UI jobs on the given Context, picked by kind. Kind 0 syncs
 * app locales with the framework on Android 13 and up, kind 1 hands kind 2 (profile writing) to a
 * background thread, and kinds 3, 4 and the rest show toasts. The Context is kept for the task's
 * lifetime, so run can be posted to any executor or handler.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppLocalesStorageHelper;

import app.save.SaveCallback;
import androidx.core.os.LocaleListCompat;
import androidx.core.os.LocaleListPlatformWrapper;
import androidx.profileinstaller.ProfileInstaller;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleTask implements Runnable {
    public final int kind;
    public final Context context;

    public LocaleTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                // On Android 13+, hands the stored app language to the system locale manager once.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The enabled state of this component marks that syncing already happened: the
                    // block runs only while the component is not enabled, and the component is
                    // enabled at the end.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListCompat localeResult;
                        resolve:
                        {
                            if (Build.VERSION.SDK_INT >= 33) {
                                // Only the first live delegate with a Context is consulted. A null
                                // locale service from it, or no such delegate at all, gives an
                                // empty locale list.
                                Iterator it = AppCompatDelegate.sActivityDelegates.iterator();
                                while (true) {
                                    Object systemService;
                                    if (it.hasNext()) {
                                        AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) it.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((AppCompatDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        systemService = delegateContext.getSystemService("locale");
                                    } else {
                                        systemService = null;
                                    }
                                    if (systemService != null) {
                                        LocaleList localeList = AppCompatDelegate.Api33Impl.getApplicationLocales(systemService);
                                        localeResult = new LocaleListCompat(new LocaleListPlatformWrapper(localeList));
                                        break resolve;
                                    }
                                    break;
                                }
                                localeResult = LocaleListCompat.EMPTY;
                            } else {
                                LocaleListCompat cached = AppCompatDelegate.sRequestedAppLocales;
                                localeResult = cached == null ? LocaleListCompat.EMPTY : cached;
                            }
                        }
                        // The language from AppLocalesStorageHelper is pushed only when the app has no
                        // locales set yet.
                        if (localeResult.locales.isEmpty()) {
                            // Reads the stored language tags and hands them to the system locale
                            // service as a LocaleList.
                            String systemLanguage = AppLocalesStorageHelper.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppCompatDelegate.Api33Impl.setApplicationLocales(systemService, LocaleUtils.toLocaleList(systemLanguage));
                            }
                        }
                        // DONT_KILL_APP keeps the process running while the marker component is
                        // enabled.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path, including below Android 13, so callers see the framework
                // check as done after one run.
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            case 1:
                // Zero core threads and a keep-alive of 0 let the single worker end as soon as the
                // profile task finishes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new LocaleTask(context, 2));
                return;
            case 2:
                // Writes the profile with a SaveCallback of kind 12, empty diagnostics and a final
                // false flag.
                ProfileInstaller.writeProfile(context, new SaveCallback(12), ProfileInstaller.EMPTY_DIAGNOSTICS, false);
                return;
            case 3:
                ToastUtils.showSuccess(context, context.getResources().getString(R.string.don_start));
                return;
            case 4:
                ToastUtils.showError(context, context.getResources().getString(R.string.error_occ));
                return;
            default:
                // Any kind other than 0 to 4 ends here, and this message uses the application
                // Context.
                ToastUtils.showError(context.getApplicationContext(), "Expansion Not Working");
                return;
        }
    }
}
