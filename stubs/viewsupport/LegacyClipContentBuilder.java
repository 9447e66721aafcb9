// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (obfuscated name kept; not served here): only the constructor this app calls.
package viewsupport;

import android.content.ClipData;

public class LegacyClipContentBuilder {
    public final ClipData clip;
    public final int source;

    public LegacyClipContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
