/*
 * Carries out the popup-menu choice for one MediaItem through its FbStoryAdapter, handling delete,
 * download, share and view. Delete removes the saved file, then drops the item from the adapter's
 * items list and tells the adapter the row is gone. Share wraps the file in a FileProvider content
 * URI and offers it through a chooser as an image or a video. Known ids return true to mark the
 * choice handled.
 */
package app.downloads.list;

import androidx.core.content.FileProvider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.utils.ToastUtils;

import stories.MediaItem;

import java.io.File;
import java.util.List;

public final class ItemMenuClickListener implements  android.widget.PopupMenu.OnMenuItemClickListener {
    public final FbStoryAdapter adapter;
    public final MediaItem entry;


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        FbStoryAdapter controller = adapter;
        int itemId = menuItem.getItemId();
        Activity activity = controller.activity;
        MediaItem item = entry;
        switch (itemId) {
            // A saved file that cannot be deleted stays listed and gets the error toast; a story
            // never saved has no file to delete.
            case R.id.delete: {
                String path = item.getPath();
                // Short-circuit order means File.delete runs only when a path exists on disk, so a
                // missing file goes straight to removal from the list.
                if (path != null && new File(path).exists() && !new File(path).delete()) {
                    ToastUtils.showErrorToast(activity, "Error deleting");
                    break;
                }
                // The success toast, kind 2, is posted before the row is removed.
                activity.runOnUiThread(new ToastRunnable(controller, 2));
                List items = controller.items;
                // The index must be read before remove, because afterwards indexOf returns -1 and
                // notifyItemRemoved needs the old position.
                int index = items.indexOf(item);
                items.remove(item);
                controller.adapter.notifyItemRemoved(index);
                break;
            }
            case R.id.download:
                controller.download(item);
                break;
            case R.id.share: {
                String path = item.getPath();
                // The authority must match a FileProvider declared for the app, and getUriForFile
                // throws IllegalArgumentException for a file outside its configured paths.
                Uri uri = FileProvider.getUriForFile(activity, "com.daldelin.ucdownloader", new File(path));
                // The MIME type is picked by a ".jpg" substring anywhere in the lowercased path. A
                // path with neither ".jpg" nor ".mp4" shares nothing but still returns true.
                if (path.toLowerCase().contains(".jpg")) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The read grant lets the receiving app open the content URI, which it could
                    // not read otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        Intent chooser = Intent.createChooser(intent, "Share Image using");
                        chooser.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        // Kind 0 shows the "No application found" error toast.
                        activity.runOnUiThread(new ToastRunnable(controller, 0));
                    }
                } else if (path.toLowerCase().contains(".mp4")) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        Intent chooser = Intent.createChooser(intent, "Share Video using");
                        chooser.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        // Kind 1 shows the same text as kind 0.
                        activity.runOnUiThread(new ToastRunnable(controller, 1));
                    }
                }
                break;
            }
            case R.id.view:
                controller.openItem(item);
                break;
            default:
                // Returning false leaves unknown ids to other handlers.
                return false;
        }
        return true;
    }

    public ItemMenuClickListener(FbStoryAdapter adapter, MediaItem entry) {
        super();
        this.adapter = adapter;
        this.entry = entry;
    }
}
