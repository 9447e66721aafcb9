/*
 * Drives the gallery screen against real files placed in per-kind subfolders (videos, images,
 * songs, statuses) of the public Downloads folder. The folder scan finishes off the main thread,
 * so each check polls: await idles the main looper and retries a lookup until the lookup returns
 * non-null. shown searches only visible views, so the page on screen is inspected and not an
 * off-screen one. The tests cover each tab's contents and order, song play and pause, the
 * empty-folder message, and a pull-to-refresh that picks up a file saved through MediaSaver.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.instagram.adapter.InstagramImageFileListAdapter;
import app.welberio.download.SecondTabFragment;
import media.MediaSaver;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Creates an empty file with the given modification time, which the newest-first order sorts
     * on; asserting createNewFile fails the test if the file already exists.
     */
    private static File put(String folder, String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WelbeRio/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        file.setLastModified(modified);
        return file;
    }

    /** The visible page's view of that id. */
    private static <T extends View> T shown(View view, int id) {
        // A view that is not VISIBLE ends the search down that branch, which keeps hidden pages
        // and rows out of the result.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            // Unchecked cast: the caller chooses T, so a view of the wrong type fails with
            // ClassCastException at the caller.
            return (T) view;
        }
        // Depth-first in child index order, so when several visible views share the id the first
        // one found is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the folder scan (on the IO thread) has shown its answer. */
    private static <T> T await(Supplier<T> shown) throws InterruptedException {
        // Up to 200 rounds with a 20 ms sleep, about 4 seconds of real time, gives the scan thread
        // time to finish while idle() delivers anything it posted to the main thread.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = shown.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not shown");
    }

    private static List<String> listedFiles(Activity activity) throws InterruptedException {
        return await(() -> {
            RecyclerView list = shown(activity.getWindow().getDecorView(), R.id.recyclerView);
            // Stays null until the visible list uses the file list adapter, so await keeps polling
            // through any earlier state of the list.
            if (list == null || !(list.getAdapter() instanceof InstagramImageFileListAdapter)) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (Object file : ((InstagramImageFileListAdapter) list.getAdapter()).files) {
                names.add(((File) file).getName());
            }
            // An empty name list also counts as not shown yet, so this helper cannot confirm an
            // empty folder; the empty-folder test waits for noFilesText instead.
            return names.isEmpty() ? null : names;
        });
    }

    private static void tap(Activity activity, String text) {
        // Clicks every touchable TextView whose text equals the label, such as a bottom bar tab
        // title, then idles so that the tab switch takes effect.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filesInTheFoldersShowInTheirTabsNewestFirst() throws Exception {
        // Times 1000 and 2000 make new.png newer than old.jpg, so the images tab must list new.png
        // first.
        put("videos", "clip.mp4", 1000);
        put("images", "old.jpg", 1000);
        put("images", "new.png", 2000);
        put("songs", "a_b_c_Tune.mp3", 1000);
        put("statuses", "status.mp4", 1000);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // The tab shown at start lists only the videos folder.
        assertEquals(List.of("clip.mp4"), listedFiles(activity));

        tap(activity, "Images");
        assertEquals(List.of("new.png", "old.jpg"), listedFiles(activity));
        // Choosing "Images" moves the bottom bar's active index to 2.
        assertEquals(2, activity.binding.bottomBar.getItemActiveIndex());

        tap(activity, "Songs");
        TextView song = await(() -> shown(activity.getWindow().getDecorView(), R.id.tvSongName));
        // The row shows "Tune.mp3" for the file "a_b_c_Tune.mp3", without the leading a_b_c_ part
        // of the name.
        assertEquals("Tune.mp3", song.getText().toString());

        tap(activity, "Statuses");
        RecyclerView statuses = await(() -> shown(activity.getWindow().getDecorView(), R.id.recyclerView));
        // The single file in the statuses folder yields exactly one item.
        assertEquals(1, statuses.getAdapter().getItemCount());
    }

    @Test
    public void aSongPlaysAndPausesFromItsRow() throws Exception {
        File song = put("songs", "a_b_c_Tune.mp3", 1000);
        // Registers media info with a 60,000 ms duration under the file's path, so the shadow
        // media player can prepare that data source when the row plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        tap(activity, "Songs");
        View play = await(() -> shown(activity.getWindow().getDecorView(), R.id.btnPlay));
        play.performClick();
        // Takes the songs fragment as index 1 of the fragment manager's list, which depends on the
        // pager having added its fragments in tab order.
        SecondTabFragment tab = (SecondTabFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(tab.player.isPlaying());
        // While playing, the pause button is the visible one; tapping it must stop the player and
        // show play again.
        View pause = shown(activity.getWindow().getDecorView(), R.id.btnPause);
        pause.performClick();
        assertTrue(!tab.player.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void anEmptyFolderSaysThereAreNoFiles() throws Exception {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // With no files anywhere, the first tab shows the no-files text once its scan is done.
        TextView empty = await(() -> shown(activity.getWindow().getDecorView(), R.id.noFilesText));
        assertEquals(activity.getString(R.string.no_files_found), empty.getText().toString());
    }

    @Test
    public void aDownloadSavedByTheAppShowsAfterAPullToRefresh() throws Exception {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        tap(activity, "Images");
        // Waits for the empty images tab to finish loading, so that the refresh below is what
        // brings in the new file.
        await(() -> shown(activity.getWindow().getDecorView(), R.id.noFilesText));

        // save returns the download request id, which is then used to look up where that request
        // puts the file.
        long id = MediaSaver.save(activity, "https://cdn.example/p.jpg", "instagram_photo", ".jpg");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The system's DownloadManager writes the file where the request says.
        assertTrue(new File(shadowOf(shadowOf(manager).getRequest(id)).getDestination().getPath()).createNewFile());
        SwipeRefreshLayout swipe = shown(activity.getWindow().getDecorView(), R.id.swipeRefreshLayout);
        // The down event at y 10 and the up event at y 500 make a 490-pixel downward pull that the
        // test uses to start the refresh.
        long now = android.os.SystemClock.uptimeMillis();
        swipe.onInterceptTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 10, 500, 0));
        // The listed name is the base name and extension passed to save, so "instagram_photo" plus
        // ".jpg" gives instagram_photo.jpg.
        assertEquals(List.of("instagram_photo.jpg"), listedFiles(activity));
        // The refresh indicator must also be cleared once the list has reloaded.
        assertTrue(!swipe.isRefreshing());
    }
}
