// Stand-in for emoji2's EmojiCompatInitializer loader callback wrapper (renamed here; not served): hands failures on and stops the executor.
package emoji.support;

import callbacks.FontResultCallback;

import java.util.concurrent.ThreadPoolExecutor;

public class DialogCodes extends FontResultCallback {
    private final FontResultCallback callback;
    private final ThreadPoolExecutor executor;

    public DialogCodes(FontResultCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
