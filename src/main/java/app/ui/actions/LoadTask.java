package app.ui.actions;

import app.compat.TaskRunnable;

import android.app.Activity;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import app.instagram.adapter.MediaAdapter;
import app.video.JsonNameOptions;

/**
 * One task type for three jobs chosen by mode. Mode 0 fills a RefreshFragment's list, mode 1 fills
 * a SwipeRefreshHost's list, and mode 2 collects stream qualities into a JsonNameOptions. target
 * and context are cast per mode, so mode must match the constructor that set them.
 */
public final class LoadTask extends AsyncTask {
    /** Mode 0: the RefreshFragment list. */
    public static final int MODE_DEFAULT = 0;
    public final Object context;
    public final int mode;
    public final Object target;

    public LoadTask(Fragment fragment, FragmentActivity activity, int i) {
        this.mode = i;
        this.target = fragment;
        this.context = activity;
    }

    /**
     * Lays the items out in a two-column grid before attaching the adapter, then refreshes it.
     */
    public final void showAdapter(MediaAdapter adapter) {
        int i = this.mode;
        switch (i) {
            case 0:
                RefreshFragment refreshFragment = (RefreshFragment) this.target;
                refreshFragment.recyclerView.setLayoutManager(new GridLayoutManager((Activity) this.context, 2));
                refreshFragment.recyclerView.setAdapter(adapter);
                adapter.refresh();
                return;
            default:
                SwipeRefreshHost host = (SwipeRefreshHost) this.target;
                ((RecyclerView) host.binding.recyclerView).setLayoutManager(new GridLayoutManager((Activity) this.context, 2));
                ((RecyclerView) host.binding.recyclerView).setAdapter(adapter);
                adapter.refresh();
                return;
        }
    }

    /**
     * Only the toast prefix differs between modes. A null message is appended as the text "null".
     */
    public final void showError(Throwable th) {
        int i = this.mode;
        StringBuilder stringBuilder;
        switch (i) {
            case 0:
                Activity activity = (Activity) this.context;
                stringBuilder = new StringBuilder("Error Loading Data ");
                stringBuilder.append(th.getMessage());
                ToastUtils.showError(activity, stringBuilder.toString());
                return;
            default:
                Activity activity2 = (Activity) this.context;
                stringBuilder = new StringBuilder("Error ");
                stringBuilder.append(th.getMessage());
                ToastUtils.showError(activity2, stringBuilder.toString());
                return;
        }
    }

    /**
     * Runs on the worker thread. For modes 0 and 1, the adapter or the throwable is handed to
     * runOnUiThread, because the views may only be touched on the UI thread.
     */
    public final void loadData() {
        switch (this.mode) {
            case 0:
                // Throwable is caught rather than Exception, so errors as well as exceptions reach
                // the user as a toast.
                try {
                    MediaAdapter adapter = new MediaAdapter((Activity) this.context, RefreshFragment.loadItems((RefreshFragment) this.target), 0);
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(21, this, adapter));
                    return;
                } catch (Throwable th2) {
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(22, this, th2));
                    th2.printStackTrace();
                    return;
                }
            case 1:
                try {
                    MediaAdapter adapter = new MediaAdapter((Activity) this.context, SwipeRefreshHost.loadItems((SwipeRefreshHost) this.target), 0);
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(23, this, adapter));
                    return;
                } catch (Throwable th3) {
                    th3.printStackTrace();
                    ((Activity) this.context).runOnUiThread(new TaskRunnable(24, this, th3));
                    return;
                }
            default:
                // Reads the master playlist and collects each stream's progressive URI with its quality label.
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL((String) this.context).openStream()));
                    // Lines are joined with no separator, so the whole playlist becomes one
                    // string. Splitting on the stream tag still works because each stream entry
                    // begins with it.
                    String genratedmaster = "";
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(genratedmaster);
                        stringBuilder.append(readLine);
                        genratedmaster = stringBuilder.toString();
                    }
                    bufferedReader.close();
                    // The first part is whatever precedes the first stream tag. Any part without a
                    // PROGRESSIVE-URI is dropped by the null check below.
                    for (String readLine2 : genratedmaster.split("#EXT-X-STREAM-INF")) {
                        String uri = JsonNameOptions.readAttribute((JsonNameOptions) this.target, "PROGRESSIVE-URI", readLine2);
                        StringBuilder stringBuilder2 = new StringBuilder();
                        stringBuilder2.append(JsonNameOptions.readAttribute((JsonNameOptions) this.target, "NAME", readLine2));
                        stringBuilder2.append("p");
                        // A NAME of 720 gives the label 720p.
                        String label = stringBuilder2.toString();
                        if (uri != null) {
                            JsonNameOptions.addQuality(uri, label, (ArrayList) ((JsonNameOptions) this.target).qualities);
                        }
                    }
                    return;
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        loadData();
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Only mode 2 notifies its target here. Modes 0 and 1 already posted their results from
        // loadData.
        switch (this.mode) {
            case 2:
                super.onPostExecute((Void) obj);
                ((JsonNameOptions) this.target).onQualitiesLoaded();
                return;
            default:
                super.onPostExecute(obj);
                return;
        }
    }

    /**
     * Mode 2 constructor. Here context holds the playlist URL string, not an Activity.
     */
    public LoadTask(JsonNameOptions jsonNameOptions, String str) {
        this.mode = 2;
        this.target = jsonNameOptions;
        this.context = str;
    }
}
