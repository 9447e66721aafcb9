// Stand-in for androidx.core's androidx.core.provider.FontsContractCompat (not served here): its FontInfo and FontRequestCallback, only the members this app reads.
package androidx.core.provider;

import android.graphics.Typeface;

public class FontsContractCompat {
    public static class FontInfo {
        public int weight;
        public boolean italic;
    }

    public interface FontRequestCallback {
        void onTypefaceRetrieved(Typeface typeface);
    }
}
