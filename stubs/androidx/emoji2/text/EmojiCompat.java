// Stand-in for androidx.emoji2.text.EmojiCompat (not served here): only the members this app calls; no emoji font to load here.
package androidx.emoji2.text;

public class EmojiCompat {
    public static volatile EmojiCompat instance;

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public void load() {
    }

    /** The metadata loader it holds. */
    public static class Config {
        public FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader;
    }

    /** Told when loading fails. */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);
    }
}
