// Stand-in for androidx.core's androidx.core.content.res.ResourcesCompat (not served here): its FontCallback.
package androidx.core.content.res;

import android.graphics.Typeface;

public class ResourcesCompat {
    public interface FontCallback {
        void onFontRetrieved(Typeface typeface);
    }
}
