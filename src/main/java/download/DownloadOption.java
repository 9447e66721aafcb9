package download;

/**
 * One way to save a DownloadItem: the media link and its file extension (with the dot, e.g. ".mp4").
 */
public final class DownloadOption {
    public final String url;
    public final String extension;

    /**
     * Both values are stored as given. The extension must already include its dot.
     */
    public DownloadOption(String url, String extension) {
        this.url = url;
        this.extension = extension;
    }
}
