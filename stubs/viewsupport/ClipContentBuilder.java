// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (obfuscated name kept; not served here): only the constructor this app calls.
package viewsupport;

import android.content.ClipData;

public class ClipContentBuilder {
    public final ClipData clip;
    public final int source;

    public ClipContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
