/*
 * Lists the songs folder inside the app's download folder, newest first, as a vertical list whose
 * rows call back into this fragment. A single MediaPlayer serves all rows, and playingPath records
 * which song it holds. Play on that same song resumes it, while play on another song releases the
 * player and prepares a new one. The player is released on a failure, when its song is deleted,
 * and when the view is destroyed.
 */
package app.welberio.download;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daldelin.ucdownloader.FileUtils;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.models.SongInfo;
import com.daldelin.ucdownloader.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.instagram.adapter.SongListAdapter;
import databinding.FragmentStoryBinding;

/**
 * Gallery tab 1: the saved songs (Download/WelbeRio/songs/), newest first, each played and paused
 * in its row; pulling down or deleting a song lists the folder again.
 */
public class SecondTabFragment extends Fragment implements SongActionCallback, SwipeRefreshLayout.OnRefreshListener {
    public FragmentStoryBinding binding;
    public MediaPlayer player;
    public String playingPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoryBinding.inflate(inflater, container);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        loadSongs();
        return binding.root;
    }

    public final void loadSongs() {
        // A missing folder gives null, so the list stays empty and the no-files text shows.
        File[] files = new File(FileUtils.getDuionFolder(requireActivity()), "songs").listFiles();
        ArrayList<SongInfo> songs = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : files) {
                songs.add(new SongInfo(file.getName(), file.getAbsolutePath()));
            }
        }
        binding.noFilesText.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(new SongListAdapter(requireActivity(), songs, this));
    }

    @Override
    public void onRefresh() {
        loadSongs();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /** Play starts the song (or resumes it where it was paused); pause pauses it. */
    @Override
    public void togglePlayback(ImageView pressed, ImageView other, SongInfo song) {
        try {
            if (pressed.getId() == R.id.btnPlay) {
                // A new player is needed when none exists or when it holds another song. Playing
                // A, pausing, then playing A resumes at the paused spot, while playing B releases
                // A first.
                if (player == null || !song.getSongUrl().equals(playingPath)) {
                    releasePlayer();
                    player = new MediaPlayer();
                    player.setDataSource(song.getSongUrl());
                    // prepare is synchronous and throws on a file it can't read. The catch below
                    // then releases the player and shows an error.
                    player.prepare();
                    playingPath = song.getSongUrl();
                }
                player.start();
            } else if (player != null) {
                player.pause();
            }
            // The buttons swap only when nothing threw, so a failed play keeps the play button
            // visible. Pause with no player still swaps them.
            pressed.setVisibility(View.GONE);
            other.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            releasePlayer();
            ToastUtils.showError(requireActivity(), getString(R.string.somthing));
        }
    }

    @Override
    public void onFileDeleted(String path) {
        // Only the player of the deleted song is released. A different song that is playing keeps
        // going while the list is rebuilt.
        if (path.equals(playingPath)) {
            releasePlayer();
        }
        loadSongs();
    }

    @Override
    public void onDestroyView() {
        // The player is released before the view goes away, so playback does not outlive the list.
        releasePlayer();
        super.onDestroyView();
    }

    /**
     * playingPath is cleared too, so the next play prepares a new player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            playingPath = null;
        }
    }
}
