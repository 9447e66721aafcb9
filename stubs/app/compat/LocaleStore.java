// Stand-in for appcompat's AppCompatDelegate statics (renamed here; not served): live delegates, cached app locales, sync flag.
package app.compat;

import app.locale.LocaleResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class LocaleStore {
    /** sActivityDelegates */
    public static final List<WeakReference<LocaleStore>> activities = new ArrayList<>();
    /** sRequestedAppLocales */
    public static LocaleResult cached;
    /** sIsFrameworkSyncChecked */
    public static boolean initialized;
}
