package app.welberio.download;

import android.widget.ImageView;

import com.daldelin.ucdownloader.models.SongInfo;

import storage.RefreshCallback;

/**
 * The saved-songs screen: plays or pauses a song for its row's play and pause buttons, and is told
 * of deleted songs.
 */
public interface SongActionCallback extends RefreshCallback {
    /** pressed is the button tapped, other the row's other button; song is the row's song. */
    void togglePlayback(ImageView pressed, ImageView other, SongInfo song);
}
