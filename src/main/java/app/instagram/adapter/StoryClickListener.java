package app.instagram.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.ucdownloader.models.storymodels.ModelInstaItem;

import media.MediaSaver;

/**
 * A tap on a story or highlight item of WelbeRioAdapter: kind 0 (the picture) opens the item in
 * a viewer, 1 (the download icon) and 2 (its bar) save it (a carousel each of its items).
 */
public final class StoryClickListener implements View.OnClickListener {
    public final WelbeRioAdapter adapter;
    public final ModelInstaItem item;
    public final int kind;

    public StoryClickListener(WelbeRioAdapter adapter, ModelInstaItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    /** The video of a video item (media type 2), else the largest picture. */
    private static String mediaUrl(ModelInstaItem item) {
        // A type-2 item with a null or empty video list falls back to the first image candidate.
        if (item.getMedia_type() == 2 && item.getVideo_versions() != null && !item.getVideo_versions().isEmpty()) {
            return item.getVideo_versions().get(0).getUrl();
        }
        // An item without image candidates throws here, and nothing in this class catches it.
        return item.getImage_versions2().getCandidates().get(0).getUrl();
    }

    @Override
    public void onClick(View view) {
        boolean video = item.getMedia_type() == 2;
        if (kind == 0) {
            try {
                adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.parse(mediaUrl(item)), video ? "video/*" : "image/*"));
            } catch (ActivityNotFoundException e) {
                // When no installed app handles this URL and type, the tap only logs.
                e.printStackTrace();
            }
            return;
        }
        // Example: user pk 123 and item id "abc" give the key "123_abc". Without a user the key is
        // the id alone.
        String key = item.getUser() != null ? item.getUser().getPk() + "_" + item.getId() : item.getId();
        if (item.getCarousel_media() != null) {
            for (int i = 0; i < item.getCarousel_media().size(); i++) {
                ModelInstaItem child = item.getCarousel_media().get(i);
                // Children get a 1-based suffix, so the second child of "123_abc" saves as
                // "Instagram_story_123_abc_2". Each child's own type picks the extension.
                MediaSaver.save(adapter.activity, mediaUrl(child), "Instagram_story_" + key + "_" + (i + 1), child.getMedia_type() == 2 ? ".mp4" : ".jpg");
            }
            // A carousel saves only its children, never the parent's own media.
            return;
        }
        MediaSaver.save(adapter.activity, mediaUrl(item), "Instagram_story_" + key, video ? ".mp4" : ".jpg");
    }
}
