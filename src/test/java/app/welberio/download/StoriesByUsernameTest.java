package app.welberio.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.activities.MainActivity;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Stories by username on the download screen's hidden web view: once the stories page has taken
 * the username (the script callback of InstaLoginWebViewClient's fragment branch), its links are
 * collected every 2 s and the story files among them are saved once.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesByUsernameTest {
    @Test
    public void theStoryLinksOfThePageAreSaved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadMainFragment fragment = (DownloadMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        WebView webView = activity.findViewById(R.id.web_view_insta);

        new ImageLinkCollector(new Handler(Looper.getMainLooper()), fragment, new ArrayList<>(), new ArrayList<>(),
                new Ref.BooleanRef()).onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String payload = Base64.encodeToString("{\"url\":\"https://cdn.example/s.mp4\",\"filename\":\"amy_story.mp4\"}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String link = "https://stories.example/dl?token=h." + payload + ".s";
        shadowOf(webView).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"https://stories.example/about@_@" + link + "@_@https://stories.example/help\"");

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(link, shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getLastPathSegment().endsWith(".mp4"));
    }
}
