// Stand-in for androidx.webkit.internal.WebViewFeatureInternal (not served here): only the members this app calls.
package androidx.webkit.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class WebViewFeatureInternal {
    /**
     * The features the installed WebView reports through the support-library glue. No glue is
     * served here, so, as androidx.webkit does with an incompatible WebView, it is empty.
     */
    static final Set<String> webViewFeatures = Collections.unmodifiableSet(new HashSet<String>());

    /** Message payloads that are not strings. */
    public static final Feature WEB_MESSAGE_ARRAY_BUFFER = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    private WebViewFeatureInternal() {
    }

    /** A WebView feature known by name. */
    public static final class Feature {
        public final String name;

        Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return webViewFeatures.contains(name);
        }
    }
}
