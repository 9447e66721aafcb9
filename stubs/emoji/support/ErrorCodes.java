// Stand-in for androidx.emoji2.text.EmojiCompat (obfuscated name kept; not served here): only the members this app calls; no emoji font to load here.
package emoji.support;

public class ErrorCodes {
    public static volatile ErrorCodes instance;

    public static ErrorCodes get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public void load() {
    }
}
