// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback (renamed here; not served).
package font;

import android.graphics.Typeface;

public interface FontCallback {
    /** onTypefaceRetrieved(typeface) */
    void onFontLoaded(Typeface typeface);
}
