// Stand-in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 (obfuscated name kept; not served here): only the members this app calls.
package emoji.support;

/** The helper used from API 28. */
public class ModernEmojiProcessor extends LegacyEmojiProcessor {
}
