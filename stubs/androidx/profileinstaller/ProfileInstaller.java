// Stand-in for androidx.profileinstaller.ProfileInstaller (not served here): there is no ART profile to write under Robolectric.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public static final Object EMPTY_DIAGNOSTICS = new Object();

    private ProfileInstaller() {
    }

    /** Nothing to write here. */
    public static void writeProfile(Context context, Executor executor, Object diagnostics, boolean forceWriteProfile) {
    }
}
