// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (obfuscated name kept; not served here).
package cOm2gt5;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class YhXde_2 {
    public final ContentInfo.Builder builder;

    public YhXde_2(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    /** setLinkUri(Uri) */
    public void aux(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    public ContentInfo build() {
        return builder.build();
    }
}
