/*
 * Packs a deferred call and three untyped arguments into one Runnable, so that a caller can hand
 * any of many unrelated jobs to an executor, handler or UI thread. run() switches on taskId and
 * casts arg0 to arg2 to the types that job expects, so a mismatch between the id and its arguments
 * fails with a ClassCastException only when run() executes. The jobs cover emoji font loading,
 * performance metric logging, intent handling with task completion, filling a profile screen from
 * parsed page data, a cookie-backed HTTP request, retrofit callback delivery, and WorkManager
 * start and completion handling.
 */
package emoji.support;

import app.instagram.adapter.StoryAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkLauncherImpl;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;

import common.Preconditions;

import com.daldelin.ucdownloader.activities.ProfileLoader;
import com.daldelin.ucdownloader.snapchatstorysaver.SnapChatBulkStoryDownloader;
import com.daldelin.ucdownloader.utils.GlideRequestManager;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.WorkerParameters.RuntimeExtras;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import com.google.firebase.perf.transport.TransportManager;

import org.jsoup.select.Elements;

import com.google.firebase.messaging.EnhancedIntentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import web.CookieSessionHandler;

import androidx.work.impl.model.WorkSpecKt;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import com.onesignal.core.internal.application.impl.ApplicationService;

/**
 * BoundTask
 * <p>
 * Runnable that performs one of several unrelated tasks, selected by {@code taskId}.
 */
public final class BoundTask implements Runnable {

    // selects which task run() performs
    public final int taskId;
    // inputs of the task; their types depend on taskId
    public final Object arg0, arg1, arg2;

    /**
     * The parameter order differs from the field order: arg0 comes before taskId. Nothing is
     * checked here, nulls included; each argument is cast only when run() reaches the branch for
     * taskId.
     */
    public BoundTask(Object arg0, int taskId, Object arg1, Object arg2) {
        this.taskId = taskId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Task 0: builds the default font-request config for the loader's context, points its metadata
     * loader at fetchExecutor and starts loading, with DialogCodes wrapping the callback and the
     * same executor. Any failure, including a null config, goes to callback.onFailed and then
     * shuts fetchExecutor down, so that executor is unusable for other work after a failure.
     */
    private void setUpFontProvider() {
        final EmojiCompatInitializer.BackgroundDefaultLoader con = (EmojiCompatInitializer.BackgroundDefaultLoader) arg0;
        final MetadataRepoLoaderCallback callback = (MetadataRepoLoaderCallback) arg1;
        final ThreadPoolExecutor fetchExecutor = (ThreadPoolExecutor) arg2;
        try {
            final EmojiCompat.Config provider = DefaultEmojiCompatConfig.create(con.context);
            if (provider != null) {
                final FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) provider.loader;
                // Setting the executor under loader.lock publishes it to whichever thread later
                // reads it under that lock, and it is done before load() is called.
                synchronized (loader.lock) {
                    loader.executor = fetchExecutor;
                }
                DialogCodes c2c = new DialogCodes(callback, fetchExecutor);
                provider.loader.load(c2c);
            } else {
                // Throwing instead of returning sends the no-provider case through the same catch
                // as real failures, so the callback is told and the executor is shut down.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
        } catch (final Throwable t) {
            callback.onFailed(t);
            fetchExecutor.shutdown();
        }
    }

    @Override public final void run() {
        // Case labels are not in numeric order and default sits between 0xd and 0x3; Java still
        // matches 0x3, 0x2 and 0x1 exactly, so default handles only ids with no label of their
        // own, such as 0xe or a negative value.
        switch (taskId) {
            case 0x0: {
                this.setUpFontProvider();
                break;
            }
            case 0xa: {
                // Task 0xa: passes the name and the config container to the consumer on the thread
                // running this task; the effect is entirely up to the consumer.
                BiConsumer work = (BiConsumer) this.arg0;
                String name = (String) this.arg1;
                ConfigContainer consumerPattern = (ConfigContainer) this.arg2;
                work.accept(name, consumerPattern);
                break;
            }
            case 0x9: {
                // Tasks 9, 8 and 7 differ only in which metric field they set on a new PerfMetric
                // builder: gauge, network request or trace. Each hands that builder and the
                // process state to syncLog on the thread running this task.
                TransportManager logger = (TransportManager) this.arg0;
                GaugeMetric metric = (GaugeMetric) this.arg1;
                ApplicationProcessState clientForegroundState = (ApplicationProcessState) this.arg2;
                logger.syncLog(PerfMetric.newBuilder().setGaugeMetric(metric), clientForegroundState);
                break;
            }
            case 0x8: {
                TransportManager logger = (TransportManager) this.arg0;
                NetworkRequestMetric metric = (NetworkRequestMetric) this.arg1;
                ApplicationProcessState clientForegroundState = (ApplicationProcessState) this.arg2;
                logger.syncLog(PerfMetric.newBuilder().setNetworkRequestMetric(metric), clientForegroundState);
                break;
            }
            case 0x7: {
                TransportManager logger = (TransportManager) this.arg0;
                TraceMetric metric = (TraceMetric) this.arg1;
                ApplicationProcessState clientForegroundState = (ApplicationProcessState) this.arg2;
                logger.syncLog(PerfMetric.newBuilder().setTraceMetric(metric), clientForegroundState);
                break;
            }
            case 0x6: {
                // Task 6: starts gauge collection for the given session through the static helper,
                // with the manager passed explicitly.
                SessionManager manager = (SessionManager) this.arg0;
                Context context = (Context) this.arg1;
                PerfSession session = (PerfSession) this.arg2;
                SessionManager.initGauges(manager, context, session);
                break;
            }
            case 0x5: {
                int i = EnhancedIntentService.status;
                // Task 5: the finally block completes the TaskCompletionSource with null even when
                // handleIntent throws, so anything waiting on its task is released; the exception
                // itself still propagates out of run().
                EnhancedIntentService receiverHelper = (EnhancedIntentService) this.arg0;
                Intent intent = (Intent) this.arg1;
                final TaskCompletionSource result = (TaskCompletionSource) this.arg2;
                try {
                    receiverHelper.handleIntent(intent);
                } finally {
                    result.setResult(null);
                }
                break;
            }
            case 0x4: {
                // Task 4: fills the profile views of the host screen, preferring fields from the
                // parsed story data and falling back to meta tags of the page document when a
                // lookup throws. Each field has its own try, so one missing value does not stop
                // the others. Afterwards finalUrlLIsts is appended to storyItems, which is not
                // cleared first, and the list view gets a new adapter on a four-column grid.
                ProfileLoader fragment = (ProfileLoader) this.arg0;
                Element doc = (Document) this.arg1;
                List finalUrlLIsts = (List) this.arg2;
                try {
                    try {
                        // A null link anywhere in this getter chain throws, which selects the
                        // meta-tag fallback in the catch.
                        String profilePictureURL = ((SnapChatBulkStoryDownloader) fragment.host).storyData.getProps().getPageProps().getUserProfile().getPublicProfileInfo().getProfilePictureURL();
                        SnapChatBulkStoryDownloader photoFragment = ((SnapChatBulkStoryDownloader) fragment.host);
                        com.bumptech.glide.Glide.with(photoFragment).load(profilePictureURL).placeholder(2131230915).into((CircleImageView) ((SnapChatBulkStoryDownloader) fragment.host).binding.profileImage);
                    } catch (Exception e) {
                        SnapChatBulkStoryDownloader photoFragment = ((SnapChatBulkStoryDownloader) fragment.host);
                        com.bumptech.glide.RequestManager glideRequestManager = com.bumptech.glide.Glide.with(photoFragment);
                        // Fallback: the content of the first og:image meta tag is used as the
                        // picture URL; if the page has no such tag, ogimg is null and attr()
                        // throws out to the outer catch.
                        Elements elements1 = doc.select("meta[property=\"og:image\"]");
                        Element ogimg = elements1.isEmpty() ? null : (Element) elements1.get(0);
                        glideRequestManager.load(ogimg.attr("content")).placeholder(2131230915).into((CircleImageView) ((SnapChatBulkStoryDownloader) fragment.host).binding.profileImage);
                    }
                    try {
                        ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.subscribersText).setText(String.format("%s", ((SnapChatBulkStoryDownloader) fragment.host).storyData.getProps().getPageProps().getUserProfile().getPublicProfileInfo().getSubscriberCount()));
                    } catch (Exception e) {
                        // A missing subscriber count is only logged, and the view keeps whatever
                        // text it had.
                        Log.d("error", "" + e.getLocalizedMessage());
                    }
                    try {
                        ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.bioText).setText(String.format("%s", ((SnapChatBulkStoryDownloader) fragment.host).storyData.getProps().getPageProps().getUserProfile().getPublicProfileInfo().getBio()));
                    } catch (Exception e) {
                        // Bio falls back to the description meta tag; with no such tag the null
                        // element throws to the outer catch, which skips the remaining fields and
                        // the list setup.
                        Elements descriptions = doc.select("meta[name=\"description\"]");
                        ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.bioText).setText(String.format("%s", (descriptions.isEmpty() ? null : (Element) descriptions.get(0)).attr("content")));

                    }
                    // A failed address lookup shows the literal text None instead.
                    try {
                        ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.addressText).setText(String.format("%s", ((SnapChatBulkStoryDownloader) fragment.host).storyData.getProps().getPageProps().getUserProfile().getPublicProfileInfo().getAddress()));
                    } catch (Exception e) {
                        ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.addressText).setText(String.format("%s", "None"));
                    }
                    try {
                        ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.usernameText).setText(String.format("%s", ((SnapChatBulkStoryDownloader) fragment.host).storyData.getProps().getPageProps().getUserProfile().getPublicProfileInfo().getUsername()));
                    } catch (Exception e) {
                        try {
                            ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.usernameText).setText(String.format("%s", !((SnapChatBulkStoryDownloader) fragment.host).storyUrl.equals("") ? ((SnapChatBulkStoryDownloader) fragment.host).storyUrl.split("/")[4] : "Username Not Found"));
                        } catch (Exception e2) {
                            ((TextView) ((SnapChatBulkStoryDownloader) fragment.host).binding.usernameText).setText(String.format("%s", "Username Not Found"));
                        }
                    }

                    ((SnapChatBulkStoryDownloader) fragment.host).storyItems.addAll(finalUrlLIsts);
                    ((SnapChatBulkStoryDownloader) fragment.host).adapter = new StoryAdapter((SnapChatBulkStoryDownloader) fragment.host, ((SnapChatBulkStoryDownloader) fragment.host).storyItems, 1);
                    ((RecyclerView) ((SnapChatBulkStoryDownloader) fragment.host).binding.storiesList).setLayoutManager(new GridLayoutManager((SnapChatBulkStoryDownloader) fragment.host, 4));
                    ((RecyclerView) ((SnapChatBulkStoryDownloader) fragment.host).binding.storiesList).setAdapter(((SnapChatBulkStoryDownloader) fragment.host).adapter);
                } catch (Exception e) {
                    // Reached when a fallback throws or when filling and binding the list fails;
                    // the trace is printed and a DeferredTask with id 20 for the fragment is
                    // posted to the host's UI thread.
                    e.printStackTrace();
                    ((SnapChatBulkStoryDownloader) fragment.host).runOnUiThread(new androidx.activity.DeferredTask(fragment, 20));
                }
                break;
            }
            case 0xb: {
                // Task 0xb: on first use installs a CookieManager with an emptied store that
                // accepts every cookie and makes it the process-wide default CookieHandler, so
                // later HttpURLConnections anywhere in the process share its cookies.
                CookieSessionHandler session = (CookieSessionHandler) this.arg0;
                String url = (String) this.arg1;
                String body = (String) this.arg2;

                if (session.cookieManager == null) {
                    session.cookieManager = new CookieManager();
                    session.cookieManager.getCookieStore().removeAll();
                    session.cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
                    CookieHandler.setDefault(session.cookieManager);
                }

                // setFollowRedirects is static, so this turns off redirect following for every
                // HttpURLConnection created afterwards in the process, not only for this request.
                HttpURLConnection.setFollowRedirects(false);

                try {
                    session.request(url, body);
                } catch (Exception e2) {
                    // only I/O and runtime failures are handled here, anything else propagates
                    if (!(e2 instanceof IOException) && !(e2 instanceof RuntimeException)) {
                        throw e2;
                    }
                    // The result list is replaced by an empty copy, so code still holding the old
                    // list keeps its contents while session.results reads as empty.
                    if (session.results != null) {
                        session.results = new ArrayList<>(session.results);
                        session.results.clear();
                    }
                    e2.printStackTrace();
                    // Only a cleartext-traffic error is passed to the listener, and it clears
                    // shouldFinish so the finally block skips finish(); other failures still reach
                    // finish() if shouldFinish is set.
                    if (!TextUtils.isEmpty(e2.getMessage()) && e2.getMessage().contains("Cleartext HTTP traffic")) {
                        session.shouldFinish = false;
                        Preconditions.checkNotNull(e2.getMessage());
                        session.listener.onError(e2.getMessage());
                    }
                } finally {
                    // finish() runs after success and after handled failures alike, as long as
                    // shouldFinish is still true at this point.
                    if (session.shouldFinish) {
                        session.finish();
                    }
                }
                break;
            }
            case 0xc: {
                // Task 0xc: passes both services and the runnable unchanged to the static
                // runMessage on the thread running this task.
                final ApplicationService core = (ApplicationService) this.arg0;
                Runnable message = (Runnable) this.arg1;
                ApplicationService backgroundManager = (ApplicationService) this.arg2;
                ApplicationService.runMessage(core, message, backgroundManager);
                break;
            }
            case 0xd: {
                // Task 0xd: delivers a response to a retrofit callback. The cancel check happens
                // at delivery time, so a call canceled after its response arrived still reports
                // failure.
                final retrofit2.COR_2 callExecutor = (retrofit2.COR_2) this.arg0;
                Callback callback = (Callback) this.arg1;
                Response response = (Response) this.arg2;
                Call call = (Call) callExecutor.delegate;
                // When call.isCanceled() is true, the callback receives an IOException "Canceled"
                // instead of the response.
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                break;
            }
            default: {
                // Default treats every unlabelled id as a failure delivery: arg0 is the same call
                // holder as in 0xd and arg2 is the Throwable handed to onFailure, with no cancel
                // check.
                final retrofit2.COR_2 callExecutor = (retrofit2.COR_2) this.arg0;
                Callback callback = (Callback) this.arg1;
                Throwable t2 = (Throwable) this.arg2;
                callback.onFailure((Call) callExecutor.delegate, t2);
                break;
            }
            case 0x3: {
                // Task 3: starts the work for the token on the launcher's processor with the
                // runtime extras, on the thread running this task.
                WorkLauncherImpl launcher = (WorkLauncherImpl) this.arg0;
                StartStopToken id = (StartStopToken) this.arg1;
                RuntimeExtras future = (RuntimeExtras) this.arg2;
                launcher.processor.startWork(id, future);
                break;
            }
            case 0x2: {
                // Task 2: handles completion of a worker's future; an interrupted or failed future
                // counts as a request to reschedule.
                Processor processor = (Processor) this.arg0;
                ListenableFuture future = (ListenableFuture) this.arg1;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.arg2;
                final String tag = Processor.TAG;
                boolean reschedule;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException ignore) {
                    reschedule = true;
                }
                // Everything below holds processor.lock. The wrapper is cleaned up only if the
                // processor still maps this id to this same instance, so a newer wrapper for that
                // id is left alone; listeners are then notified under the lock in list order.
                synchronized (processor.lock) {
                    WorkGenerationalId id = WorkSpecKt.generationalId(workerWrapper.workSpec);
                    String workSpecId = id.workSpecId();
                    if (processor.getWorkerWrapperUnsafe(workSpecId) == workerWrapper) {
                        processor.cleanUpWorkerUnsafe(workSpecId);
                    }
                    Logger.get().debug(tag, Processor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.outerListeners) {
                        listener.onExecuted(id, reschedule);
                    }
                }
                break;
            }
            case 0x0001:
                throw null;
        }
    }
}
