// Stand-in for androidx.webkit's WebViewFeatureInternal (obfuscated name kept; not served here): only the members this app calls.
package webview.features;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Features {
    /**
     * The features the installed WebView reports through the support-library glue. No glue is
     * served here, so, as androidx.webkit does with an incompatible WebView, it is empty.
     */
    static final Set<String> webViewFeatures = Collections.unmodifiableSet(new HashSet<String>());

    /** WEB_MESSAGE_ARRAY_BUFFER: message payloads that are not strings. */
    public static final Feature messagePayloadFeature = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    private Features() {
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
