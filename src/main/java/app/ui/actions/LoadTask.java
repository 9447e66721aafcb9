/*
 * Loads data off the UI thread in one of three modes. Modes 0 and 1 build a MediaAdapter from the
 * items of a RefreshFragment or a SwipeRefreshHost. They then post either the adapter or the
 * thrown error to the activity's UI thread inside a TaskRunnable. showAdapter and showError do the
 * UI work for an adapter or an error. Mode 2 downloads an HLS master playlist and records each
 * stream's progressive URI and quality label on a JsonNameOptions, then calls its
 * onQualitiesLoaded in onPostExecute.
 */
package app.ui.actions;

import app.compat.TaskRunnable;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import app.instagram.adapter.MediaAdapter;
import app.video.JsonNameOptions;

public final class LoadTask extends AsyncTask {
    /** Mode 0: the RefreshFragment list. */
    public static final int MODE_DEFAULT = 0;
    /**
     * Holds the activity in modes 0 and 1, but the playlist URL string in mode 2, so every cast
     * depends on the mode.
     */
    public final Object context;
    public final int mode;
    /**
     * The fragment to fill in modes 0 and 1, or the JsonNameOptions that receives the qualities in
     * mode 2.
     */
    public final Object target;

    public LoadTask(Fragment fragment, FragmentActivity activity, int mode) {
        this.mode = mode;
        this.target = fragment;
        this.context = activity;
    }

    public final void showAdapter(MediaAdapter adapter) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                RefreshFragment refreshFragment = (RefreshFragment) this.target;
                refreshFragment.recyclerView.setLayoutManager(new GridLayoutManager((Activity) this.context, 2));
                refreshFragment.recyclerView.setAdapter(adapter);
                adapter.refresh();
                return;
            default:
                // Any mode other than 0 treats the target as a SwipeRefreshHost and fills its
                // bound RecyclerView in the same two-column way.
                SwipeRefreshHost host = (SwipeRefreshHost) this.target;
                host.binding.recyclerView.setLayoutManager(new GridLayoutManager((Activity) this.context, 2));
                host.binding.recyclerView.setAdapter(adapter);
                adapter.refresh();
                return;
        }
    }

    public final void showError(Throwable error) {
        int mode = this.mode;
        StringBuilder stringBuilder;
        switch (mode) {
            case 0:
                Activity activity = (Activity) this.context;
                // The toast text is the prefix followed by the error message, for example "Error
                // Loading Data timeout"; a null message is appended as the text null.
                stringBuilder = new StringBuilder("Error Loading Data ");
                stringBuilder.append(error.getMessage());
                ToastUtils.showError(activity, stringBuilder.toString());
                return;
            default:
                Activity activity2 = (Activity) this.context;
                stringBuilder = new StringBuilder("Error ");
                stringBuilder.append(error.getMessage());
                ToastUtils.showError(activity2, stringBuilder.toString());
                return;
        }
    }

    /**
     * Runs on the AsyncTask background thread, so modes 0 and 1 pass their results through
     * runOnUiThread instead of touching views here.
     */
    public final void loadData() {
        switch (this.mode) {
            case 0:
                try {
                    // Item loading and adapter construction both finish before anything is posted,
                    // so a failure in either one goes to the error branch instead.
                    MediaAdapter adapter = new MediaAdapter((Activity) this.context, RefreshFragment.loadItems((RefreshFragment) this.target), 0);
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(21, this, adapter));
                    return;
                } catch (Throwable error) {
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(22, this, error));
                    error.printStackTrace();
                    return;
                }
            case 1:
                try {
                    MediaAdapter adapter = new MediaAdapter((Activity) this.context, SwipeRefreshHost.loadItems((SwipeRefreshHost) this.target), 0);
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(23, this, adapter));
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(24, this, error));
                    return;
                }
            default:
                // Reads the master playlist and collects each stream's progressive URI with its quality label.
                try {
                    // Reads the whole response. Lines are joined with no separator, so the later
                    // split relies only on the stream tag text, not on line breaks.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL((String) this.context).openStream()));
                    String playlist = "";
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(playlist);
                        stringBuilder.append(readLine);
                        playlist = stringBuilder.toString();
                    }
                    bufferedReader.close();
                    // Each piece after the first holds one stream's attributes. Any piece where no
                    // PROGRESSIVE-URI is found is skipped by the null check below.
                    for (String stream : playlist.split("#EXT-X-STREAM-INF")) {
                        String uri = JsonNameOptions.readAttribute((JsonNameOptions) this.target, "PROGRESSIVE-URI", stream);
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(JsonNameOptions.readAttribute((JsonNameOptions) this.target, "NAME", stream));
                        stringBuilder2.append("p");
                        // For a NAME value of 720, the label is 720p.
                        String label = stringBuilder2.toString();
                        if (uri != null) {
                            JsonNameOptions.addQuality(uri, label, (ArrayList) ((JsonNameOptions) this.target).qualities);
                        }
                    }
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        loadData();
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 2:
                super.onPostExecute((Void) result);
                ((JsonNameOptions) this.target).onQualitiesLoaded();
                return;
            default:
                super.onPostExecute(result);
                return;
        }
    }

    /**
     * Playlist mode: the URL is stored in context and read back by loadData.
     */
    public LoadTask(JsonNameOptions options, String playlistUrl) {
        this.mode = 2;
        this.target = options;
        this.context = playlistUrl;
    }
}
