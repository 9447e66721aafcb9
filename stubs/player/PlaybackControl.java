// Stand-in for UniversalVideoView's UniversalMediaController.MediaPlayerControl (obfuscated name kept; not served here): only the members this app calls.
package player;

public interface PlaybackControl {
    int getCurrentPosition();
}
