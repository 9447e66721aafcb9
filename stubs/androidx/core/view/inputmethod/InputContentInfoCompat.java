// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat (not served here): only the members this app calls.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    /** The implementation, an InputContentInfoCompatApi25Impl. */
    public final Object impl;

    /**
     * Takes any object as impl; the library's public constructor takes a content URI, description
     * and link URI instead.
     */
    public InputContentInfoCompat(Object impl) {
        this.impl = impl;
    }

    public static final class InputContentInfoCompatApi25Impl {
        public final InputContentInfo info;

        public InputContentInfoCompatApi25Impl(InputContentInfo info) {
            this.info = info;
        }

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this(new InputContentInfo(contentUri, description, linkUri));
        }

        public void requestPermission() {
            info.requestPermission();
        }

        /** The framework object. */
        public Object getInputContentInfo() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }
    }
}
