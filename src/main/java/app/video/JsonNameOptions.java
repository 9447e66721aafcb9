package app.video;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.actions.LoadTask;

/**
 * The qualities of one HLS stream: load() reads the master playlist off the main thread
 * (LoadTask mode 2), collects each stream's progressive URI with its label ("720p"), then tells the
 * listener.
 */
public class JsonNameOptions {

    /** One playable quality of the stream. */
    public static final class Quality {
        public final String label;
        public final String url;

        public Quality(String label, String url) {
            this.label = label;
            this.url = url;
        }

        @Override
        public String toString() {
            // A list that shows its items through toString() displays the label, e.g. "720p".
            return label;
        }
    }

    /** Told on the main thread once the playlist has been read. */
    public interface QualitiesListener {
        void onQualitiesLoaded(List<Quality> qualities);
    }

    public final String masterUrl;
    public final ArrayList<Quality> qualities = new ArrayList<>();
    public final QualitiesListener listener;

    public JsonNameOptions(String masterUrl, QualitiesListener listener) {
        this.masterUrl = masterUrl;
        this.listener = listener;
    }

    /** Starts reading the master playlist. */
    public void load() {
        // Cleared first so a second load() never appends to the qualities of an earlier one.
        qualities.clear();
        new LoadTask(this, masterUrl).execute();
    }

    /**
     * The value of the attribute in one #EXT-X-STREAM-INF entry, quoted or not, e.g. NAME="720"
     * gives 720; null when the entry has no such attribute.
     */
    public static String readAttribute(JsonNameOptions options, String attribute, String text) {
        // The leading group makes the attribute match only as a whole name, so "NAME" is not found
        // inside "XNAME=". Group 2 holds a quoted value without its quotes. Group 3 holds an
        // unquoted value that ends at a comma, whitespace or '#'.
        Matcher matcher = Pattern.compile("(?:^|[,:\\s])" + Pattern.quote(attribute) + "=(\"([^\"]*)\"|([^,\\s#]*))").matcher(text);
        if (!matcher.find()) {
            return null;
        }
        // An empty quoted value such as NAME="" gives "", not null.
        return matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
    }

    /** Adds one quality to the list. */
    public static void addQuality(String url, String label, ArrayList list) {
        // The arguments come url first, but Quality takes the label first.
        list.add(new Quality(label, url));
    }

    public void onQualitiesLoaded() {
        // With no listener the loaded list is kept but nobody is told.
        if (listener != null) {
            listener.onQualitiesLoaded(qualities);
        }
    }
}
