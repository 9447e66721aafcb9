// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig (not served here): only its FontRequestMetadataLoader; no emoji font is served here, so loading reports a failure.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class FontRequestEmojiCompatConfig {
    public static class FontRequestMetadataLoader {
        public final Object lock = new Object();
        public Executor executor;

        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            callback.onFailed(new IllegalStateException("no emoji font here"));
        }
    }
}
