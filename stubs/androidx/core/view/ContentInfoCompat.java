// Stand-in for androidx.core.view.ContentInfoCompat (not served here): only its Compat, Builder and builder implementations, as this app uses them.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    /** The clip, flags and source of a content payload, and the platform ContentInfo it wraps. */
    public interface Compat {
        ClipData getClip();

        ContentInfo getWrapped();

        int getFlags();

        int getSource();
    }

    public static final class Builder {
        /** The implementation, a BuilderCompat31Impl. */
        public final Object builderCompat;

        public Builder(ClipData clip, int source) {
            // Always the API 31 builder here; androidx picks BuilderCompatImpl below API 31.
            this.builderCompat = new BuilderCompat31Impl(clip, source);
        }
    }

    public static final class BuilderCompatImpl {
        public final ClipData clip;
        public final int source;

        public BuilderCompatImpl(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }
    }

    public static final class BuilderCompat31Impl {
        public final ContentInfo.Builder builder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.builder = new ContentInfo.Builder(clip, source);
        }

        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public ContentInfo build() {
            return builder.build();
        }
    }
}
