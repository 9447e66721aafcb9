// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector_28 (obfuscated name kept; not served here): a PrecomputedText needs a copy.
package emoji.support;

import android.text.PrecomputedText;

public class SpannableChecker extends androidx.emoji2.text.UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector {
    @Override
    public boolean isPrecomputedText(CharSequence text) {
        return text instanceof PrecomputedText;
    }
}
