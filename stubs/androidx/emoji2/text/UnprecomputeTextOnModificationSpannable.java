// Stand-in for emoji2's androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (not served here): its PrecomputedTextDetector; no PrecomputedTextCompat exists here, so nothing needs a copy.
package androidx.emoji2.text;

public class UnprecomputeTextOnModificationSpannable {
    public static class PrecomputedTextDetector {
        public boolean isPrecomputedText(CharSequence text) {
            return false;
        }
    }
}
