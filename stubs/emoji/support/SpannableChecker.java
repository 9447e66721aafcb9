// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector_28 (obfuscated name kept; not served here): a PrecomputedText needs a copy.
package emoji.support;

import android.text.PrecomputedText;

public class SpannableChecker extends compat.LegacySpannableChecker {
    @Override
    public boolean needsCopy(CharSequence text) {
        return text instanceof PrecomputedText;
    }
}
