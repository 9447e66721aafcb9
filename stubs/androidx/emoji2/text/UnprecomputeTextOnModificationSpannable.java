// Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (not served here): only its PrecomputedTextDetector_28, for which a PrecomputedText needs a copy.
package androidx.emoji2.text;

import android.text.PrecomputedText;

public final class UnprecomputeTextOnModificationSpannable {
    private UnprecomputeTextOnModificationSpannable() {
    }

    public static class PrecomputedTextDetector_28 extends compat.LegacySpannableChecker {
        @Override
        public boolean needsCopy(CharSequence text) {
            return text instanceof PrecomputedText;
        }
    }
}
