// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector (obfuscated name kept; not served here): no PrecomputedTextCompat exists here, so nothing needs a copy.
package compat;

public class LegacySpannableChecker {
    public boolean needsCopy(CharSequence text) {
        return false;
    }
}
