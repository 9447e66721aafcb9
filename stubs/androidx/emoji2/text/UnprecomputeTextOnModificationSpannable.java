// Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (not served here): its PrecomputedTextDetector (no PrecomputedTextCompat exists here, so nothing needs a copy) and PrecomputedTextDetector_28 (a PrecomputedText needs a copy).
package androidx.emoji2.text;

import android.text.PrecomputedText;

public class UnprecomputeTextOnModificationSpannable {
    public static class PrecomputedTextDetector {
        public boolean isPrecomputedText(CharSequence text) {
            return false;
        }
    }

    public static class PrecomputedTextDetector_28 extends PrecomputedTextDetector {
        @Override
        public boolean isPrecomputedText(CharSequence text) {
            return text instanceof PrecomputedText;
        }
    }
}
