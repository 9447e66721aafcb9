/*
 * Holds the video player screen's video view and its play, back and picture-in-picture buttons.
 * There is no getRoot, so callers read root directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.daldelin.ucdownloader.R;
import com.libs.universalvideoview.UniversalVideoView;

/**
 * View binding of layout/activity_video_play.
 */
public final class ActivityVideoPlayBinding {
    public final FrameLayout root;
    public final UniversalVideoView videoView;
    public final ImageButton playButton;
    public final ImageButton backButton;
    public final ImageButton pipButton;

    /**
     * Each button is found once by id; a missing id leaves its field null.
     */
    private ActivityVideoPlayBinding(FrameLayout root) {
        this.root = root;
        this.videoView = root.findViewById(R.id.videoView);
        this.playButton = root.findViewById(R.id.playButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.pipButton = root.findViewById(R.id.pipButton);
    }

    public static ActivityVideoPlayBinding inflate(LayoutInflater inflater) {
        // Only inflation builds this binding; the layout root must be a FrameLayout, and it is not
        // attached to any parent.
        return new ActivityVideoPlayBinding((FrameLayout) inflater.inflate(R.layout.activity_video_play, null, false));
    }
}
