package app.video;

/** A video that the link extraction found: its title and media URL. */
public class VideoInfo {
    /**
     * Both fields stay null until the extraction fills them.
     */
    public String title;
    public String url;
}
