// Stand-in for androidx.appcompat.app.AppCompatDelegate (not served here): its statics (live delegates, cached app locales, sync flag) and LocaleManager calls.
package androidx.appcompat.app;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class AppCompatDelegate {
    /**
     * appcompat holds these delegates in a private ArraySet; here they are a public list.
     */
    public static final List<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArrayList<>();
    public static LocaleListCompat sRequestedAppLocales;
    public static boolean sIsFrameworkSyncChecked;

    public static final class Api33Impl {
        private Api33Impl() {
        }

        public static LocaleList getApplicationLocales(Object localeManager) {
            return ((LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }
}
