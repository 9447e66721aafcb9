// Stand-in for androidx.core.os.LocaleListCompat (not served here).
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListPlatformWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListPlatformWrapper locales;

    /**
     * Public here; the library's constructor is private.
     */
    public LocaleListCompat(LocaleListPlatformWrapper locales) {
        this.locales = locales;
    }
}
