// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation (obfuscated name kept; not served here).
package COMJgt7;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class YJKfr_2 {
    public final InputContentInfo info;

    public YJKfr_2(InputContentInfo info) {
        this.info = info;
    }

    /** requestPermission() */
    public void YhXde() {
        info.requestPermission();
    }

    /** unwrap(): the framework object. */
    public Object EJFgt() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    /** getContentUri() */
    public Uri YhZ() {
        return info.getContentUri();
    }

    /** getLinkUri() */
    public Uri YJN() {
        return info.getLinkUri();
    }
}
