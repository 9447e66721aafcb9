/*
 * RecyclerView adapter for a list of SongInfo rows. Each row shows the part of the song name after
 * its third underscore, and play and pause taps go to the callback through
 * SongActionClickListener. A long press goes to MediaLongClickListener. The list is shared by
 * reference with the caller and with ImageActionDialogListener, which removes deleted songs from
 * it and reports them through refreshCallback.
 */
package app.instagram.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.SongInfo;

import app.welberio.download.SongActionCallback;
import recycler.BaseViewHolder;
import storage.RefreshCallback;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public final class SongListAdapter extends recycler.ActionTarget {
    public final Activity activity;
    /**
     * Not final, unlike refreshCallback, and SongActionClickListener reads it again on every
     * click.
     */
    public SongActionCallback callback;
    /**
     * Set from the same object as callback, so the SongActionCallback passed in must also be a
     * RefreshCallback. The delete path reports removed file paths here.
     */
    public final RefreshCallback refreshCallback;
    /**
     * The caller's list is stored by reference, so removals made by the delete dialog also change
     * the caller's list.
     */
    public final ArrayList<SongInfo> songs;

    public SongListAdapter(FragmentActivity activity, ArrayList<SongInfo> songs, SongActionCallback callback) {
        this.activity = activity;
        this.songs = songs;
        this.refreshCallback = callback;
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.row_songs, parent, false);
        SongViewHolder holder = new SongViewHolder(view);
        holder.title = view.findViewById(R.id.tvSongName);
        ImageView deleteButton = view.findViewById(R.id.delte_song);
        holder.artist = view.findViewById(R.id.tvArtistName);
        holder.playButton = view.findViewById(R.id.btnPlay);
        holder.pauseButton = view.findViewById(R.id.btnPause);
        holder.layout = view.findViewById(R.id.mLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        SongViewHolder holder = (SongViewHolder) viewHolder;
        SongInfo song = this.songs.get(position);
        try {
            int length = this.songs.get(position).getSongname().length();
            // ordinalIndexOf returns the index of the third underscore, or -1 if there is none.
            // For "a_b_c_song.mp3" the third underscore is at 5, so the text starts at 6 and shows
            // "song.mp3". With fewer than three underscores, -1 + 1 gives 0 and the full name
            // shows.
            int nameStart = 1 + StringUtils.ordinalIndexOf(this.songs.get(position).getSongname(), "_", 3);
            holder.title.setText(this.songs.get(position).getSongname().substring(nameStart, length));
            // Title and artist get the same text. A null name throws on the length call above, and
            // both fields fall back to "no name".
            holder.artist.setText(this.songs.get(position).getSongname().substring(nameStart, length));
        } catch (Exception e) {
            holder.title.setText("no name");
            holder.artist.setText("no name");
        }
        // Listeners are rebuilt on every bind so they capture the current song and position. This
        // is why the delete path redraws the whole list after a removal.
        holder.playButton.setOnClickListener(new SongActionClickListener(this, holder, song, position, 0));
        holder.pauseButton.setOnClickListener(new SongActionClickListener(this, holder, song, position, 1));
        holder.layout.setOnLongClickListener(new MediaLongClickListener(this, song, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }
}
