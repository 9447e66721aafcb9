// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (renamed here; not served): no emoji font is served here, so loading reports a failure.
package emoji.support;

import callbacks.FontResultCallback;

import java.util.concurrent.Executor;

public class EmojiMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(FontResultCallback callback) {
        callback.onFailed(new IllegalStateException("no emoji font here"));
    }
}
