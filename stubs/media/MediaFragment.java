// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatApi25Impl (obfuscated name kept; not served here): only the constructor this app calls.
package media;

import android.content.ClipDescription;
import android.net.Uri;

public class MediaFragment {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public MediaFragment(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
