// Stand-in for emoji2's EmojiCompat config (obfuscated name kept; not served here): only the field this app reads.
package setup;

public class EmojiCompatConfig {
    public static int mode;
}
