// Stand-in for androidx.core's LocaleListPlatformWrapper (renamed here; not served).
package app.locale;

import android.os.LocaleList;

public final class LocaleWrapper {
    public final LocaleList list;

    public LocaleWrapper(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
