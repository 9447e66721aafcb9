// Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19 (obfuscated name kept; not served here): only the members this app calls.
package emoji.support;

import app.signing.LegacySpannableChecker;

/** The helper used below API 28. */
public class LegacyEmojiProcessor extends LegacySpannableChecker {
}
