package webview.tasks;

import android.content.ClipboardManager;

import app.compat.TaskRunner;

/**
 * Watches the clipboard for the floating download widget; owner is the FloatingWidgetDownload
 * service that TaskRunner kind 13 reads the copied text through.
 */
public class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
    public final Object owner;

    public ClipboardWatcher(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onPrimaryClipChanged() {
        // run is called directly, so kind 13 works on the thread that delivered the clip change.
        new TaskRunner(this, 13).run();
    }
}
