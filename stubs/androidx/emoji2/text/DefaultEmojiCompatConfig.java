// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig (not served here): only its config helpers, as this app builds them.
package androidx.emoji2.text;

import app.signing.LegacySpannableChecker;

public final class DefaultEmojiCompatConfig {
    private DefaultEmojiCompatConfig() {
    }

    /** The helper used below API 28. */
    public static class DefaultEmojiCompatConfigHelper_API19 extends LegacySpannableChecker {
    }

    /** The helper used from API 28. */
    public static class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper_API19 {
    }
}
