package download;

/**
 * A media post found from a pasted link, offered for download in one or more options.
 */
public final class DownloadItem {
    /** The post's title; saved files are named from it. */
    public final String title;

    /**
     * The title is stored exactly as given, with no trimming or checking.
     */
    public DownloadItem(String title) {
        this.title = title;
    }
}
