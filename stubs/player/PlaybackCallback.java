// Stand-in for UniversalVideoView's VideoViewCallback as R8 left it here (its methods unused, so dropped).
package player;

/** Told of the video view's playback events. */
public interface PlaybackCallback {
}
