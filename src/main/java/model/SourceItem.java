package model;

/** One playable source of a video (a quality or a subtitle track): its URL and its label. */
public class SourceItem {
    /**
     * Both fields are mutable and start null. Preconditions.sorted needs label set.
     */
    public String url;
    public String label;
}
