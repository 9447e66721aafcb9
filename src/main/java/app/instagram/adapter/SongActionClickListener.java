/*
 * Forwards play and pause taps on a song row to the adapter's SongActionCallback.togglePlayback.
 * The two buttons are passed in swapped order depending on kind, and nothing happens when no
 * callback is set.
 */
package app.instagram.adapter;

import android.view.View;

import com.daldelin.ucdownloader.models.SongInfo;

import app.welberio.download.SongActionCallback;

public final class SongActionClickListener implements View.OnClickListener {
    /**
     * 0 for the play button and any other value for pause. Only the order of the two buttons given
     * to the callback differs.
     */
    public final int kind;
    public final SongListAdapter adapter;
    public final SongViewHolder holder;
    public final SongInfo song;

    public SongActionClickListener(SongListAdapter adapter, SongViewHolder holder, SongInfo song, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.song = song;
    }

    @Override
    public void onClick(View view) {
        SongInfo song = this.song;
        int kind = this.kind;
        SongViewHolder holder = this.holder;
        SongListAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                // The callback is read at click time rather than at bind time, so replacing
                // adapter.callback affects rows that are already bound. A null callback makes the
                // click do nothing.
                SongActionCallback playCallback = adapter.callback;
                if (playCallback != null) {
                    playCallback.togglePlayback(holder.playButton, holder.pauseButton, song);
                    break;
                }
                break;
            default:
                SongActionCallback pauseCallback = adapter.callback;
                if (pauseCallback != null) {
                    // The buttons are swapped compared with kind 0, so in both cases the callback
                    // receives the clicked button first.
                    pauseCallback.togglePlayback(holder.pauseButton, holder.playButton, song);
                    break;
                }
                break;
        }
    }
}
