// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (obfuscated name kept; not served here): only the members this app calls.
package webview.tasks;

import android.database.Cursor;
import android.net.Uri;

/** Queries a font provider. */
public interface QueryProvider {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
