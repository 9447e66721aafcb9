// Stand-in for profileinstaller's ProfileInstaller (renamed here; not served): there is no ART profile to write under Robolectric.
package app.media;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MediaSaver {
    /** EMPTY_DIAGNOSTICS */
    public static final Object defaultOptions = new Object();

    private MediaSaver() {
    }

    /** writeProfile(context, executor, diagnostics, forceWriteProfile): nothing to write here. */
    public static void save(Context context, Executor executor, Object diagnostics, boolean force) {
    }
}
