// Stand-in for androidx.core's LocaleListCompat (renamed here; not served).
package app.locale;

import android.os.LocaleList;

public final class LocaleResult {
    public static final LocaleResult EMPTY = new LocaleResult(new LocaleWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleWrapper locales;

    public LocaleResult(LocaleWrapper locales) {
        this.locales = locales;
    }
}
