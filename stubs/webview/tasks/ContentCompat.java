// Stand-in for androidx.core's ContentInfoCompat.Compat (obfuscated name kept; not served here): only the members this app calls.
package webview.tasks;

import android.content.ClipData;
import android.view.ContentInfo;

/** The clip, flags and source of a content payload, and the platform ContentInfo it wraps. */
public interface ContentCompat {
    ClipData getClip2();

    ContentInfo getContentInfo();

    int getFlags2();

    int getSource();
}
