package androidx.work;

import android.os.Handler;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;

import java.util.ArrayList;

import app.ui.callbacks.InstaLinkCallback;
import app.ui.callbacks.InstaLoginJsCallback;
import app.welberio.download.ImageLinkCollector;
import kotlin.jvm.internal.Ref;

/**
 * An app runnable that R8 put under androidx.work: one poll of the download site's page. It runs
 * the link-collecting script in the web view and hands the links it returns ("@_@"-joined) to the
 * link callback, which saves them once. Kind 1: MainActivityNewUi's hidden web view; kind 3:
 * DownloadMainFragment's; kinds 2 and 4: the same web views on the stories-by-username page, handing
 * the links to InstaLoginJsCallback and ImageLinkCollector.
 */
public final class PageLinkPoll implements Runnable {
    /** Every link (href) on the page, joined by "@_@". */
    static final String COLLECT_LINKS_SCRIPT = "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();";

    private final Object host;
    private final Object first;
    private final Object second;
    private final Object flag;
    private final Handler handler;
    private final int kind;

    /**
     * Kinds 1 and 3 expect first and second as Ref.ObjectRef lists and flag as a boolean[]. Kinds
     * 2 and 4 expect plain ArrayLists and a Ref.BooleanRef.
     */
    public PageLinkPoll(Object host, Object first, Object second, Object flag, Handler handler, int kind) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // The kind fixes both the host's type and the casts below, so a mismatched kind throws
        // ClassCastException. An unknown kind does nothing.
        switch (kind) {
            case 1:
                MainActivityNewUi activity = (MainActivityNewUi) host;
                // evaluateJavascript returns at once and hands the script's result to the callback
                // later on the main thread. The script's slice(0, -3) drops the separator after
                // the last href, so links "a" and "b" arrive as "a@_@b".
                activity.binding.webView.evaluateJavascript(COLLECT_LINKS_SCRIPT, new InstaLinkCallback(
                        (Ref.ObjectRef<ArrayList<String>>) first, (Ref.ObjectRef<ArrayList<String>>) second,
                        (boolean[]) flag, activity, handler, 0));
                return;
            case 2:
                MainActivityNewUi storiesActivity = (MainActivityNewUi) host;
                storiesActivity.binding.webView.evaluateJavascript(COLLECT_LINKS_SCRIPT, new InstaLoginJsCallback(storiesActivity,
                        (ArrayList<String>) first, (ArrayList<String>) second, (Ref.BooleanRef) flag, handler));
                return;
            case 3:
                DownloadMainFragment fragment = (DownloadMainFragment) host;
                // The same shared holders as kind 1, but the callback is built with 1 instead of
                // 0.
                fragment.getWebViewInsta().evaluateJavascript(COLLECT_LINKS_SCRIPT, new InstaLinkCallback(
                        (Ref.ObjectRef<ArrayList<String>>) first, (Ref.ObjectRef<ArrayList<String>>) second,
                        (boolean[]) flag, fragment, handler, 1));
                return;
            case 4:
                DownloadMainFragment storiesFragment = (DownloadMainFragment) host;
                storiesFragment.getWebViewInsta().evaluateJavascript(COLLECT_LINKS_SCRIPT, new ImageLinkCollector(storiesFragment,
                        (ArrayList<String>) first, (ArrayList<String>) second, (Ref.BooleanRef) flag, handler));
                return;
        }
    }
}
