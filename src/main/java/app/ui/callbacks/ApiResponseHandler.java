/*
 * Handles the JSON result of several download requests, with the fixed kind choosing what
 * onResponse and onError do. Kind 0 parses a post with Gson and saves its video or photo items
 * through MediaSaver, using the activity's URL fields as scratch state. Kind 1 stores a numeric
 * code on ToastUtils, and kind 2 hands the response to DownloadVideosMain. Kind 3 and the default
 * case each pull one mp4 URL from the JSON and save it under a timestamped name. onError follows
 * the same kinds, closing the dialog or clearing DownloadVideosMain's download state.
 */
package app.ui.callbacks;

import android.content.Context;

import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.models.instawithlogin.CarouselMedia;
import com.daldelin.ucdownloader.models.instawithlogin.Item;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstaWithLogin;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.daldelin.ucdownloader.webservices.DownloadHolder;
import com.daldelin.ucdownloader.webservices.DownloadTask;
import com.daldelin.ucdownloader.webservices.DownloadVideosMain;
import com.google.gson.Gson;
import com.libs.androidnetworking.error.ANError;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import media.MediaSaver;
import app.net.JsonCallback;

public final class ApiResponseHandler implements JsonCallback {

    /**
     * Kinds 0 to 3 each have their own case in both callbacks, and any other value falls to the
     * default case.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in kind's branch: a MainActivityNewUi for 0, a Context
     * for 1, a String for 2 and a DownloadHolder for 3. The default case never reads it.
     */
    public final Object target;

    public ApiResponseHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(JSONObject response) {
        switch (kind) {
            case 0:
                String body = response.toString();
                System.out.println("myresponseis111 eeee ".concat(body));
                try {
                    // Gson needs the full generic Type from InstaLoginModelHolder; the parsed result is
                    // then cast to ModelInstaWithLogin.
                    Type type = new InstaLoginModelHolder().getType();
                    Object parsed = new Gson().fromJson(body, type);
                    ModelInstaWithLogin model = (ModelInstaWithLogin)parsed;
                    // Only the first item is read. An empty items list throws here and lands in
                    // the catch below. The username becomes the prefix of every saved file name.
                    String username = model.getItems().get(0).getUser().getUsername();
                    // media type 8 is a carousel, 2 a video; anything else is saved as a photo
                    if (model.getItems().get(0).getMediaType()== 8){
                        // Every carousel entry is saved in turn. Entries with media type 2 are
                        // saved as videos and all others as photos.
                        List<CarouselMedia> carouselMediaList = model.getItems().get(0).getCarouselMedia();
                        int count = carouselMediaList.size();
                        for (int j = 0; j < count; j++) {
                            if (carouselMediaList.get(j).getMediaType()== 2){
                                ((MainActivityNewUi) this.target).setMyVideoUrlIs(carouselMediaList.get(j).getVideoVersions().get(0).geturl());
                                // The URL is parked in the activity's field, read back for the
                                // save, then reset to "", so the field holds a value only during
                                // one save. The name is the username plus
                                // ToastUtils.getVideoFileName of the URL.
                                MediaSaver.save(((MainActivityNewUi) this.target), ((MainActivityNewUi) this.target).getMyVideoUrlIs(), username+ToastUtils.getVideoFileName(((MainActivityNewUi) this.target).getMyVideoUrlIs()),".mp4");

                                ((MainActivityNewUi) this.target).setMyVideoUrlIs("");
                            }else {

                                ((MainActivityNewUi) this.target).setMyPhotoUrlIs(carouselMediaList.get(j).getImageVersions2().getCandidates().get(0).geturl());
                                // A photo takes the first image candidate and the ".png"
                                // extension, and its name is still built through getVideoFileName.
                                // The dialog is dismissed after each photo and again after the
                                // loop.
                                MediaSaver.save(((MainActivityNewUi) this.target), ((MainActivityNewUi) this.target).getMyPhotoUrlIs(), username+ToastUtils.getVideoFileName( ((MainActivityNewUi) this.target).getMyPhotoUrlIs()),".png");
                                ((MainActivityNewUi) this.target).setMyPhotoUrlIs("");
                                ((MainActivityNewUi) this.target).dismissMyDialog();
                            }
                        }

                    }else {
                        // A single post takes the same two branches as a carousel entry: type 2 is
                        // saved as a video and anything else as a photo.
                        Item item = model.getItems().get(0);

                        if (item.getMediaType() == 2){
                            ((MainActivityNewUi) this.target).setMyVideoUrlIs(item.getVideoVersions().get(0).geturl());
                            MediaSaver.save(((MainActivityNewUi) this.target), ((MainActivityNewUi) this.target).getMyVideoUrlIs(), username+ToastUtils.getVideoFileName(((MainActivityNewUi) this.target).getMyVideoUrlIs()),".mp4");
                            ((MainActivityNewUi) this.target).setMyVideoUrlIs("");
                        }else {
                            ((MainActivityNewUi) this.target).setMyPhotoUrlIs(item.getImageVersions2().getCandidates().get(0).geturl());
                            MediaSaver.save(((MainActivityNewUi) this.target), ((MainActivityNewUi) this.target).getMyPhotoUrlIs(), username+ToastUtils.getVideoFileName(((MainActivityNewUi) this.target).getMyPhotoUrlIs()),".png");
                            ((MainActivityNewUi) this.target).dismissMyDialog();
                            ((MainActivityNewUi) this.target).setMyPhotoUrlIs("");
                        }
                    }
                    ((MainActivityNewUi) this.target).dismissMyDialog();
                } catch (Exception e) {
                    // Any parse, cast, index or save failure ends here. The dialog is closed and
                    // MainDialogRunnable with code 25 is posted on the UI thread, while a network
                    // failure in onError posts code 24.
                    e.printStackTrace();
                    String message = "myresponseis111 try exp " + e.getMessage();
                    System.out.println(message);
                    ((MainActivityNewUi) this.target).dismissMyDialog();
                    ((MainActivityNewUi) this.target).runOnUiThread(new MainDialogRunnable((MainActivityNewUi) this.target, 25));
                }
                break;
            case 1:
                System.out.println("videoapptest0 yyyy " + response);
                try {
                    // The "code" field is read as a string and parsed to an int, so a missing or
                    // non-numeric value throws and is only logged. The value is stored in the
                    // static ToastUtils.code before handleCode is called with target as the
                    // Context.
                    JSONObject json = new JSONObject(response.toString());
                    ToastUtils.code = Integer.parseInt(json.getString("code"));
                    ToastUtils.handleCode((Context) target);
                } catch (Exception e) {
                    System.out.println("videoapptest0 err " + e.getMessage());
                    e.printStackTrace();
                }
                break;
            case 2:
                System.out.println("reccccc VVKK1 " + response);
                // target is passed on as a String, together with true. Parsing the response and
                // handling its failures belong to DownloadVideosMain.
                DownloadVideosMain.parseCalldlApisDataData(response, (String) this.target, true);

                break;
            case 3:
                System.out.println("wojfdjhfdjh " + response);
                try {
                    // Progress is hidden before anything can throw, so it closes on success; the
                    // catch hides it again on failure.
                    DownloadVideosMain.hideProgress();
                    JSONObject data = response.getJSONObject("data");
                    ((DownloadHolder) this.target).url = data.getString("mp4_url");
                    // The "_r4_wmj_480.mp4" ending is replaced with ".mp4", so
                    // ".../abc_r4_wmj_480.mp4" becomes ".../abc.mp4". A URL without that ending is
                    // saved unchanged.
                    String url = ((DownloadHolder) this.target).url.replace("_r4_wmj_480.mp4", ".mp4");
                    String name = "joshvideo_" + System.currentTimeMillis();
                    MediaSaver.save(DownloadVideosMain.activity, url, name, ".mp4");
                    ((DownloadHolder) this.target).url = "";

                } catch (Exception e) {
                    System.out.println("myresponseis111 exp1 " + e.getMessage());
                    DownloadVideosMain.hideProgress();
                    e.printStackTrace();
                    // On failure DownloadTask with code 14 is posted on the shared activity's UI
                    // thread.
                    DownloadVideosMain.activity.runOnUiThread(new DownloadTask(14));
                }
                break;
            default:
                System.out.println("wojfdjhfdjh " + response);
                try {
                    // Only the first entry of "datas" is used. Its "mp4Url" goes into the static
                    // DownloadVideosMain.videoUrl, which is cleared after the save. Progress is
                    // hidden only on success; a failure goes to clearDownloadState instead.
                    JSONArray datas = response.getJSONArray("datas");
                    DownloadVideosMain.videoUrl = datas.getJSONObject(0).getString("mp4Url");
                    System.out.println("myresponseis111 list_of_qualities" + DownloadVideosMain.videoUrl);
                    String name = "snackvideo_" + System.currentTimeMillis();
                    MediaSaver.save(DownloadVideosMain.activity, DownloadVideosMain.videoUrl, name, ".mp4");
                    DownloadVideosMain.videoUrl = "";
                    DownloadVideosMain.hideProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.clearDownloadState();
                }
                break;
        }
    }

    @Override
    public final void onError(ANError anError) {
        switch (kind) {
            case 0:
                // A network failure closes the dialog and posts MainDialogRunnable with code 24.
                String message = "myresponseis111 exp " + anError.getMessage();
                System.out.println(message);
                ((MainActivityNewUi) this.target).dismissMyDialog();
                ((MainActivityNewUi) this.target).runOnUiThread(new MainDialogRunnable((MainActivityNewUi) this.target, 24));
                break;
            case 1:
                // A failed code request is only logged and changes no UI.
                anError.printStackTrace();
                System.out.println("myresponseis111 exp " + anError.getMessage());
                break;
            case 2:
                // The error body is logged before the shared download state is cleared.
                System.out.println("reccccc VVKK1 error " + anError.getErrorBody());
                DownloadVideosMain.clearDownloadState();
                break;
            case 3:
                anError.printStackTrace();
                // Kind 3 and the default kind clear the same shared state as kind 2.
                DownloadVideosMain.clearDownloadState();
                break;
            default:
                anError.printStackTrace();
                DownloadVideosMain.clearDownloadState();
                break;
        }
    }
}
