// Stand-in for androidx.core's androidx.core.provider.FontsContractCompat (not served here): its FontInfo and FontRequestCallback, only the members this app reads.
package androidx.core.provider;

import android.graphics.Typeface;
import android.net.Uri;

public class FontsContractCompat {
    /** A font a font provider returned: where to open it, its weight and italic flag. */
    public static class FontInfo {
        public Uri uri;
        public int weight;
        public boolean italic;
    }

    public interface FontRequestCallback {
        void onTypefaceRetrieved(Typeface typeface);
    }
}
