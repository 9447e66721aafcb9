/*
 * Opens each gallery viewer the way a user reaches it: a file is placed under the Downloads
 * folder, a row of a gallery tab is tapped or long-pressed, and the intent this starts is followed
 * into a newly built viewer activity. Tabs are selected on the view pager and found by their
 * fragment tag. Options dialogs are answered by clicking an item in the list inside the dialog's
 * custom view. await polls the main looper because the folder scan finishes off the main thread.
 * The tests cover viewing, sharing and deleting files, missing files, the back buttons, and the
 * fingerprint lock in front of the gallery.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ImageView;

import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.function.Supplier;

/** The gallery's viewers, reached from a listed file as the user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class GalleryViewersTest {

    private static File put(String folder, String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WelbeRio/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        file.setLastModified(modified);
        return file;
    }

    private static <T> T await(Supplier<T> shown) throws InterruptedException {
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

    /** The gallery on that tab, once its rows show. */
    private static RecyclerView tab(GalleryActivity gallery, int position) throws InterruptedException {
        // Selecting the page first makes the pager add that tab's fragment, so the tag lookup in
        // page can find it.
        gallery.binding.viewPager.setCurrentItem(position);
        return await(() -> {
            RecyclerView list = page(gallery, position).findViewById(R.id.recyclerView);
            // Returns the list only once it has child rows, so a tab that is still scanning, or is
            // empty, keeps await polling until its 4-second limit.
            return list.getChildCount() > 0 ? list : null;
        });
    }

    private static View page(GalleryActivity gallery, int position) {
        // "android:switcher:<pager id>:<position>" is the tag that FragmentPagerAdapter gives its
        // page fragments; it resolves only after the pager has added that page.
        return gallery.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).getView();
    }

    /** Picks the item of the options dialog showing. */
    private static void choose(int item) {
        // Takes the ListView as the first child of the dialog's custom view and passes the item
        // index as both its position and its id.
        ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        list.performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so repeated calls give the started
        // activities in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building the viewer from the started intent gives it that intent's extras.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void viewPictureFromTheLongPressMenuShowsTheFile() throws Exception {
        File photo = put("images", "photo.png", 1000);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Tab 2 is the images tab, and item 0 of the long-press menu opens the picture viewer.
        tab(gallery, 2).getChildAt(0).performLongClick();
        choose(0);
        FullImageActivity viewer = follow(gallery, FullImageActivity.class);
        // Polls until the photo view holds a bitmap drawable, because the image is loaded after
        // the activity is set up.
        BitmapDrawable shown = await(() -> viewer.binding.photoView.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) viewer.binding.photoView.getDrawable() : null);
        // Robolectric records the path each bitmap was decoded from, so a matching path shows that
        // the viewer decoded this file.
        assertEquals(photo.getPath(), shadowOf(shown.getBitmap()).getCreatedFromPath());
    }

    @Test
    public void aMissingFileShowsAnErrorInsteadOfAViewer() {
        // The image viewer reads its path from the "myimgfile" extra and the video player reads
        // its path from "videourl".
        Intent intent = new Intent().putExtra("myimgfile", "/sdcard/gone.png");
        Robolectric.buildActivity(FullImageActivity.class, intent).setup();
        assertEquals("Cant get image", ShadowToast.getTextOfLatestToast());
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, new Intent().putExtra("videourl", "/sdcard/gone.mp4")).setup().get();
        // Given a missing video, the player finishes itself instead of showing.
        assertTrue(player.isFinishing());
    }

    @Test
    public void tappingAPictureOpensItsPagerAndSwipingShowsTheNextFile() throws Exception {
        put("images", "old.png", 1000);
        File newer = put("images", "new.png", 2000);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Newest first, so row 1 is old.png, and the pager must open at the same index 1.
        tab(gallery, 2).getChildAt(1).performClick();
        FullViewArrayActivity pager = follow(gallery, FullViewArrayActivity.class);
        assertEquals(1, pager.viewPager.getCurrentItem());
        // Moving the pager updates the activity's currentPosition to match.
        pager.viewPager.setCurrentItem(0);
        assertEquals(0, pager.currentPosition);
        ImageView page = await(() -> {
            // Reads the pager's last child as the page for the item just selected.
            ImageView shown = pager.viewPager.getChildAt(pager.viewPager.getChildCount() - 1).findViewById(R.id.fullimage);
            return shown.getDrawable() instanceof BitmapDrawable ? shown : null;
        });
        // Page 0 holds new.png, the newer file.
        assertEquals(newer.getPath(), shadowOf(((BitmapDrawable) page.getDrawable()).getBitmap()).getCreatedFromPath());
    }

    @Test
    public void theViewersBackButtonsCloseThem() {
        FullImageActivity image = Robolectric.buildActivity(FullImageActivity.class, new Intent().putExtra("myimgfile", "/sdcard/gone.png")).setup().get();
        image.findViewById(R.id.backButton).performClick();
        assertTrue(image.isFinishing());
        FullViewArrayActivity pager = Robolectric.buildActivity(FullViewArrayActivity.class).setup().get();
        pager.findViewById(R.id.backButton).performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void tappingAVideoPlaysIt() throws Exception {
        File clip = put("videos", "clip.mp4", 1000);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Tab 0 is the videos tab, and a plain tap on its row starts the video player.
        tab(gallery, 0).getChildAt(0).performClick();
        VideoPlayActivity player = follow(gallery, VideoPlayActivity.class);
        player.binding.playButton.performClick();
        // The play button is hidden once playback starts.
        assertEquals(View.GONE, player.binding.playButton.getVisibility());
        assertEquals(clip.getPath(), shadowOf(player.binding.videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(player.binding.videoView).getCurrentVideoState());
    }

    /** The chooser's send intent carries the file as a content Uri that the receiving app can open. */
    private static void assertShared(Activity gallery, String type) throws Exception {
        // The gallery starts a chooser, and the send intent is carried inside it as EXTRA_INTENT.
        Intent send = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Opening the Uri for reading through the content resolver proves that a provider serves
        // the file; the descriptor is closed at once.
        gallery.getContentResolver().openFileDescriptor(stream, "r").close();
    }

    @Test
    public void shareFromTheLongPressMenuSendsTheFile() throws Exception {
        put("images", "photo.png", 1000);
        put("videos", "clip.mp4", 1000);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        tab(gallery, 2).getChildAt(0).performLongClick();
        choose(2);
        assertShared(gallery, "image/*");
        tab(gallery, 0).getChildAt(0).performLongClick();
        choose(2);
        assertShared(gallery, "video/mp4");
    }

    @Test
    public void deleteFromTheLongPressMenuRemovesTheFileAndItsRow() throws Exception {
        File clip = put("videos", "clip.mp4", 1000);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        tab(gallery, 0).getChildAt(0).performLongClick();
        // Item 1 is delete, which opens a confirmation dialog; its positive button performs the
        // deletion.
        choose(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clip.exists());
        View empty = page(gallery, 0).findViewById(R.id.noFilesText);
        // Once the only row is gone, the tab shows its no-files text.
        await(() -> empty.getVisibility() == View.VISIBLE ? empty : null);
    }

    @Test
    public void savedStatusesAndSongsAreDeletedFromTheirRowsToo() throws Exception {
        File status = put("statuses", "status.jpg", 1000);
        File song = put("songs", "a_b_c_Tune.mp3", 1000);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // On the statuses tab (3) a plain tap, and on the songs tab (1) a long press, open the
        // delete confirmation directly, without the options list.
        tab(gallery, 3).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(status.exists());
        assertEquals(View.VISIBLE, page(gallery, 3).findViewById(R.id.noFilesText).getVisibility());

        tab(gallery, 1).getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(song.exists());
        assertEquals(View.VISIBLE, page(gallery, 1).findViewById(R.id.noFilesText).getVisibility());
    }

    @Test
    public void theLockAsksForTheFingerprintBeforeTheGalleryOpens() throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Turning the switch on enables the lock, and the toast reports the new state.
        gallery.binding.bioSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lock Enabled true", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the prompt set to fail, the gallery button shows an authentication error toast and
        // starts no activity.
        BiometricPrompt.setTestAnswer(false);
        main.findViewById(R.id.nav_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error in Authentication "));
        assertNull(shadowOf(main).getNextStartedActivity());

        // With a successful answer the same button starts GalleryActivity.
        BiometricPrompt.setTestAnswer(true);
        main.findViewById(R.id.nav_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
