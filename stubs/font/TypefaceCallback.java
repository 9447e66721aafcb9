// Stand-in for androidx.core's ResourcesCompat.FontCallback (renamed here; not served).
package font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    /** onFontRetrieved(typeface) */
    void deliverTypeface(Typeface typeface);
}
