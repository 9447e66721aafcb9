// Stand-in for androidx.core.os.LocaleListPlatformWrapper (not served here).
package androidx.core.os;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList list;

    public LocaleListPlatformWrapper(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
