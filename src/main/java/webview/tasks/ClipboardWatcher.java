package webview.tasks;

/**
 * Watches the clipboard for the floating download widget; owner is the FloatingWidgetDownload
 * service that TaskRunner kind 13 reads the copied text through.
 */
public class ClipboardWatcher {
    public final Object owner;

    public ClipboardWatcher(Object owner) {
        this.owner = owner;
    }
}
