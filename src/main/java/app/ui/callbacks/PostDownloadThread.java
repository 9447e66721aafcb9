/*
 * Fetches the JSON for one media post on a background thread and saves each photo or video it
 * describes. run builds a GET request to url with the shared temporary cookies and the user agent
 * at agentIndex, executes it synchronously and, on HTTP 200, parses the body with Gson into a
 * ModelInstagramResponse. A post with sidecar children is saved item by item; any other post is
 * saved as a single item. Mode 0 expects target to be MainActivityNewUi and every other mode
 * expects DownloadMainFragment. Both branches write the owner name and the current media URL into
 * the target's fields, pass those to MediaSaver, then clear the URL and close the target's dialog.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.fragments.DownloadMainFragment;
import com.daldelin.ucdownloader.models.storymodels.ModelEdNode;
import com.daldelin.ucdownloader.models.storymodels.ModelGetEdgetoNode;
import com.daldelin.ucdownloader.models.storymodels.ModelInstagramResponse;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import app.welberio.download.FragmentTaskRunnable;
import app.welberio.download.WelbeRioResponseList;
import kotlin.jvm.internal.Intrinsics;
import media.MediaSaver;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PostDownloadThread extends Thread {
    /**
     * DEFAULT_MODE (0) selects the activity branch; any other value selects the fragment branch.
     */
    public final int mode;
    public final String url;
    /**
     * Must be a valid index into ToastUtils.userAgents. The array is read before either try block,
     * so an index out of range throws ArrayIndexOutOfBoundsException that no catch here handles,
     * and no request is sent.
     */
    public final int agentIndex;
    public final Object target;
    public final static int DEFAULT_MODE = 0;

    public PostDownloadThread(Object target, String url, int agentIndex, int mode) {

        this.mode = mode;
        this.url = url;
        this.agentIndex = agentIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // The array is read once, and each branch uses its entry at agentIndex as the User-Agent
        // header.
        String[] userAgents = ToastUtils.userAgents;

        int mode = this.mode;
        Object target = this.target;
        int agentIndex = this.agentIndex;
        String url = this.url;

        switch (mode) {
            case DEFAULT_MODE:
                // Each run builds a fresh client, so no connection pool or cookie jar is shared
                // with other downloads. Cookies reach the server only through the header added
                // below.
                OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                OkHttpClient client = clientBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                String myInstagramTempCookies = ToastUtils.myInstagramTempCookies;
                // The cookie string must already be set. If it is null, this throws
                // NullPointerException outside the try blocks, and the thread ends without closing
                // the dialog.
                Intrinsics.checkNotNullExpressionValue(myInstagramTempCookies, "myInstagramTempCookies");
                requestBuilder.addHeader("Cookie", myInstagramTempCookies);
                // A null entry at this index fails the next check in the same uncaught way.
                String userAgent = userAgents[agentIndex];
                Intrinsics.checkNotNullExpressionValue(userAgent, "get(...)");
                requestBuilder.addHeader("User-Agent", userAgent);
                Request request = requestBuilder.build();
                try {
                    // The call runs synchronously on this thread. Exceptions it throws reach the
                    // outer catch, which shows the error.
                    Response httpResponse = client.newCall(request).execute();
                    System.err.println("workkkkkkkkk 6 1 " + httpResponse.code());
                    // Only status 200 is parsed. Any other status, including another 2xx code,
                    // goes to the else branch, which closes the response and posts
                    // MainDialogRunnable with code 4 to the UI thread.
                    if (httpResponse.code() == 200) {
                        try {
                            // WelbeRioModelHolder supplies the generic Type handed to Gson. The
                            // parsed result is then cast to ModelInstagramResponse, so a Type that
                            // yields some other class throws ClassCastException into the inner
                            // catch, which only closes the dialog.
                            Type type = new WelbeRioModelHolder().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            // body().string() reads the whole body into memory and closes the
                            // response, so the 200 path needs no separate close.
                            Object object = new Gson().fromJson(httpResponse.body().string(), type);
                            Intrinsics.checkNotNullExpressionValue(object, "fromJson(...)");
                            ModelInstagramResponse response = (ModelInstagramResponse) object;

                            // A non-null edge_sidecar_to_children marks a post with several items.
                            // If any getter along this chain returns null, the call throws
                            // NullPointerException and the inner catch closes the dialog.
                            if (response.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {

                                // Get the list of media
                                ModelGetEdgetoNode modelGetEdgetoNode = response.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                                Intrinsics.checkNotNullExpressionValue(modelGetEdgetoNode, "getEdge_sidecar_to_children(...)");


                                ((MainActivityNewUi) target).setMyInstaUsername(response.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                List<ModelEdNode> nodes = modelGetEdgetoNode.getModelEdNodes();
                                Intrinsics.checkNotNullExpressionValue(nodes, "getModelEdNodes(...)");
                                // Iterate through each media item
                                int size = nodes.size();
                                // Items are saved one after another on this thread, and the dialog
                                // is dismissed after each one. For a sidecar of three items,
                                // dismissMyDialog runs three times.
                                for (int j = 0; j < size; j++) {
                                    if (nodes.get(j).getModelNode().isIs_video()) {
                                        ((MainActivityNewUi) target).setMyVideoUrlIs(nodes.get(j).getModelNode().getVideo_url());
                                        // The URL is read back from the activity field that was
                                        // just set, so that field carries the value between the
                                        // setter and MediaSaver. The file name is the owner name
                                        // plus its trailing underscore, followed by
                                        // ToastUtils.getVideoFileName of the URL.
                                        MediaSaver.save((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyVideoUrlIs(), ((MainActivityNewUi) target).getMyInstaUsername() + ToastUtils.getVideoFileName(((MainActivityNewUi) target).getMyVideoUrlIs()), ".mp4");
                                        ((MainActivityNewUi) target).dismissMyDialog();
                                        ((MainActivityNewUi) target).setMyVideoUrlIs("");
                                    } else {
                                        ((MainActivityNewUi) target).setMyPhotoUrlIs(nodes.get(j).getModelNode().getDisplay_resources().get(nodes.get(j).getModelNode().getDisplay_resources().size() - 1).getSrc());
                                        // The photo URL comes from the last entry of
                                        // display_resources. An empty list makes the index -1,
                                        // which throws IndexOutOfBoundsException, so the loop ends
                                        // in the catch and later items are not saved.
                                        MediaSaver.save((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyPhotoUrlIs(), ((MainActivityNewUi) target).getMyInstaUsername() + ToastUtils.getPhotoFileName(((MainActivityNewUi) target).getMyPhotoUrlIs()), ".png");
                                        ((MainActivityNewUi) target).setMyPhotoUrlIs("");
                                        ((MainActivityNewUi) target).dismissMyDialog();
                                    }
                                }
                            } else { //singlepost
                                // With no children, the post's own is_video flag chooses between
                                // its video_url and its last display resource.
                                boolean isVideo = (response.getModelGraphshortcode().getShortcode_media().isIs_video());
                                // Handle single post
                                ((MainActivityNewUi) target).setMyInstaUsername(response.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                if (isVideo) {
                                    ((MainActivityNewUi) target).setMyVideoUrlIs(response.getModelGraphshortcode().getShortcode_media().getVideo_url());
                                    MediaSaver.save((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyVideoUrlIs(), ((MainActivityNewUi) target).getMyInstaUsername() + ToastUtils.getVideoFileName(((MainActivityNewUi) target).getMyVideoUrlIs()), ".mp4");
                                    ((MainActivityNewUi) target).dismissMyDialog();
                                    ((MainActivityNewUi) target).setMyVideoUrlIs("");
                                } else {
                                    ((MainActivityNewUi) target).setMyPhotoUrlIs(response.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(response.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                                    MediaSaver.save((MainActivityNewUi) target, ((MainActivityNewUi) target).getMyPhotoUrlIs(), ((MainActivityNewUi) target).getMyInstaUsername() + ToastUtils.getPhotoFileName(((MainActivityNewUi) target).getMyPhotoUrlIs()), ".png");
                                    ((MainActivityNewUi) target).dismissMyDialog();
                                    ((MainActivityNewUi) target).setMyPhotoUrlIs("");
                                }
                            }
                        } catch (Exception ex) {
                            // Any parse or save failure stops the remaining items and only closes
                            // the dialog. Unlike a non-200 status, this path posts no message
                            // runnable.
                            System.err.println("workkkkkkkkk 4vvv errrr " + ex.getMessage());
                            ex.printStackTrace();
                            ((MainActivityNewUi) target).dismissMyDialog();
                        }
                    } else {
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        // The response is closed here because this path never reads its body.
                        httpResponse.close();
                        ((MainActivityNewUi) target).runOnUiThread(new MainDialogRunnable(((MainActivityNewUi) target), 4));
                    }
                } catch (Exception e) {
                    // Reached for network or I/O errors from execute and for exceptions thrown in
                    // the non-200 branch. Errors inside the 200 branch are already handled by the
                    // inner catch.
                    e.printStackTrace();
                    // A failed request closes the dialog and says so.
                    ((MainActivityNewUi) target).dismissMyDialog();
                    ((MainActivityNewUi) target).runOnUiThread(new MainDialogRunnable(((MainActivityNewUi) target), 0));
                }

                break;
            // Load instagram media for the main fragment
            default:
                // Same flow for a DownloadMainFragment target. It uses WelbeRioResponseList's
                // type and saves through the fragment's myselectedActivity.
                OkHttpClient.Builder fragmentClientBuilder = new OkHttpClient().newBuilder();
                OkHttpClient fragmentClient = fragmentClientBuilder.build();
                Request.Builder fragmentRequestBuilder = new Request.Builder();
                fragmentRequestBuilder.url(url);
                fragmentRequestBuilder.method("GET", null);
                String fragmentCookies = ToastUtils.myInstagramTempCookies;
                Intrinsics.checkNotNullExpressionValue(fragmentCookies, "myInstagramTempCookies");
                fragmentRequestBuilder.addHeader("Cookie", fragmentCookies);
                String fragmentUserAgent = userAgents[agentIndex];
                Intrinsics.checkNotNullExpressionValue(fragmentUserAgent, "get(...)");
                fragmentRequestBuilder.addHeader("User-Agent", fragmentUserAgent);
                Request fragmentRequest = fragmentRequestBuilder.build();
                try {
                    Response httpResponse = fragmentClient.newCall(fragmentRequest).execute();
                    System.err.println("workkkkkkkkk 6 1 " + httpResponse.code());
                    if (httpResponse.code() == 200) {
                        try {
                            // If this Type does not deserialize to a ModelInstagramResponse, the
                            // cast below throws ClassCastException, and the inner catch only
                            // dismisses the dialog.
                            Type type = new WelbeRioResponseList().getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            Object object = new Gson().fromJson(httpResponse.body().string(), type);
                            Intrinsics.checkNotNullExpressionValue(object, "fromJson(...)");
                            ModelInstagramResponse response = (ModelInstagramResponse) object;

                            // The same null and index rules as the activity branch apply to this
                            // chain and to display_resources below.
                            if (response.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children() != null) {

                                // Get the list of media
                                ModelGetEdgetoNode modelGetEdgetoNode = response.getModelGraphshortcode().getShortcode_media().getEdge_sidecar_to_children();
                                Intrinsics.checkNotNullExpressionValue(modelGetEdgetoNode, "getEdge_sidecar_to_children(...)");


                                ((DownloadMainFragment) target).setMyInstaUsername(response.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                List<ModelEdNode> nodes = modelGetEdgetoNode.getModelEdNodes();
                                Intrinsics.checkNotNullExpressionValue(nodes, "getModelEdNodes(...)");
                                // Iterate through each media item
                                int size = nodes.size();
                                // As in the activity branch, each item is saved and the dialog
                                // dismissed in turn. The dismissal is also attempted for each
                                // item.
                                for (int j = 0; j < size; j++) {
                                    if (nodes.get(j).getModelNode().isIs_video()) {
                                        ((DownloadMainFragment) target).setMyVideoUrlIs(nodes.get(j).getModelNode().getVideo_url());
                                        // myselectedActivity is the context passed to MediaSaver.
                                        // If it is null, checkNotNull throws NullPointerException,
                                        // which skips the remaining items and lands in the inner
                                        // catch.
                                        FragmentActivity fragmentActivity = ((DownloadMainFragment) target).myselectedActivity;
                                        Intrinsics.checkNotNull(fragmentActivity);
                                        MediaSaver.save(fragmentActivity, ((DownloadMainFragment) target).getMyVideoUrlIs(), ((DownloadMainFragment) target).getMyInstaUsername() + ToastUtils.getVideoFileName(((DownloadMainFragment) target).getMyVideoUrlIs()), ".mp4");
                                        // The dismissal is wrapped on its own, so a failure to
                                        // close the fragment's dialog is only printed. The loop
                                        // then still clears the URL and goes on to the next item.
                                        try {
                                            ((DownloadMainFragment) target).dismissMyDialogFrag();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ((DownloadMainFragment) target).setMyVideoUrlIs("");
                                    } else {
                                        ((DownloadMainFragment) target).setMyPhotoUrlIs(nodes.get(j).getModelNode().getDisplay_resources().get(nodes.get(j).getModelNode().getDisplay_resources().size() - 1).getSrc());
                                        FragmentActivity fragmentActivity = ((DownloadMainFragment) target).myselectedActivity;
                                        Intrinsics.checkNotNull(fragmentActivity);
                                        // In the photo path the URL is cleared before the
                                        // dismissal is attempted; in the video path it is cleared
                                        // after.
                                        MediaSaver.save(fragmentActivity, ((DownloadMainFragment) target).getMyPhotoUrlIs(), ((DownloadMainFragment) target).getMyInstaUsername() + ToastUtils.getPhotoFileName(((DownloadMainFragment) target).getMyPhotoUrlIs()), ".png");
                                        ((DownloadMainFragment) target).setMyPhotoUrlIs("");
                                        try {
                                            ((DownloadMainFragment) target).dismissMyDialogFrag();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else { //singlepost
                                // The single-post path uses the same choice as the activity
                                // branch, with each dismissal guarded.
                                boolean isVideo = (response.getModelGraphshortcode().getShortcode_media().isIs_video());
                                // Handle single post
                                ((DownloadMainFragment) target).setMyInstaUsername(response.getModelGraphshortcode().getShortcode_media().getOwner().getUsername() + "_");
                                if (isVideo) {
                                    ((DownloadMainFragment) target).setMyVideoUrlIs(response.getModelGraphshortcode().getShortcode_media().getVideo_url());
                                    FragmentActivity fragmentActivity = ((DownloadMainFragment) target).myselectedActivity;
                                    Intrinsics.checkNotNull(fragmentActivity);
                                    MediaSaver.save(fragmentActivity, ((DownloadMainFragment) target).getMyVideoUrlIs(), ((DownloadMainFragment) target).getMyInstaUsername() + ToastUtils.getVideoFileName(((DownloadMainFragment) target).getMyVideoUrlIs()), ".mp4");
                                    try {
                                        ((DownloadMainFragment) target).dismissMyDialogFrag();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ((DownloadMainFragment) target).setMyVideoUrlIs("");
                                } else {
                                    ((DownloadMainFragment) target).setMyPhotoUrlIs(response.getModelGraphshortcode().getShortcode_media().getDisplay_resources().get(response.getModelGraphshortcode().getShortcode_media().getDisplay_resources().size() - 1).getSrc());
                                    FragmentActivity fragmentActivity = ((DownloadMainFragment) target).myselectedActivity;
                                    Intrinsics.checkNotNull(fragmentActivity);
                                    MediaSaver.save(fragmentActivity, ((DownloadMainFragment) target).getMyPhotoUrlIs(), ((DownloadMainFragment) target).getMyInstaUsername() + ToastUtils.getPhotoFileName(((DownloadMainFragment) target).getMyPhotoUrlIs()), ".png");
                                    try {
                                        ((DownloadMainFragment) target).dismissMyDialogFrag();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ((DownloadMainFragment) target).setMyPhotoUrlIs("");
                                }
                            }
                        } catch (Exception ex) {
                            System.err.println("workkkkkkkkk 4vvv errrr " + ex.getMessage());
                            ex.printStackTrace();
                            // This dismissal is guarded as well, so an exception from it cannot
                            // reach the outer catch and cause a second dismissal through
                            // dismissMyDialogErrorToastFrag.
                            try {
                                ((DownloadMainFragment) target).dismissMyDialogFrag();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        System.err.println("workkkkkkkkk 6bbb errrr ");
                        // The activity is checked before the response is closed. If it is null,
                        // NullPointerException reaches the outer catch and this response is never
                        // closed.
                        FragmentActivity fragmentActivity = ((DownloadMainFragment) target).myselectedActivity;
                        Intrinsics.checkNotNull(fragmentActivity);
                        httpResponse.close();
                        // Code 20 tells FragmentTaskRunnable which UI step to run for a non-200
                        // status, and it runs on the UI thread.
                        fragmentActivity.runOnUiThread(new FragmentTaskRunnable(((DownloadMainFragment) target), 20));
                    }
                } catch (Exception e) {
                    // Also reached when myselectedActivity is null in the non-200 branch, not only
                    // when execute fails.
                    e.printStackTrace();
                    // A failed request closes the dialog with the error toast.
                    ((DownloadMainFragment) target).dismissMyDialogErrorToastFrag();
                }

                break;
        }
    }
}
