package player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

/**
 * The video player's state that its seek-bar tick (TaskRunner 12, DeferredTask 18) reads: the player,
 * the seek bar, and the handler that reposts the tick.
 */
public class PlayerScreen {
    public final Binding binding = new Binding();
    public MediaPlayer player;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the screen.
     */
    public final Handler handler = new Handler();
    public Runnable updateTask;

    /** The screen's views that the tick updates. */
    public static final class Binding {
        public View seekBar;
    }
}
