// Stand-in for androidx.core's FontResourcesParserCompat.FontFileResourceEntry (obfuscated name kept; not served here): only the members this app calls.
package app.dispatch;

/** One font file of an XML font family: its file name, weight, italic flag and resource id. */
public class FontEntry {
    public final String path;
    public final int weight;
    public final boolean italic;
    public final int index;

    public FontEntry(String path, int weight, boolean italic, int index) {
        this.path = path;
        this.weight = weight;
        this.italic = italic;
        this.index = index;
    }
}
