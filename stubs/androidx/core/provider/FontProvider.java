// Stand-in for androidx.core.provider.FontProvider (not served here): only its ContentQueryWrapper, as this app implements it.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public final class FontProvider {
    private FontProvider() {
    }

    /** Queries a font provider, and releases what it acquired. */
    public interface ContentQueryWrapper {
        Cursor query(Uri uri, String[] projection, String[] selectionArgs);

        void close();
    }
}
