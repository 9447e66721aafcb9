// Stand-in for androidx.core's FontsContractCompat.FontInfo (obfuscated name kept; not served here): only the members this app calls.
package app.task;

import android.net.Uri;

/** A font a font provider returned: where to open it, its weight and italic flag. */
public class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
