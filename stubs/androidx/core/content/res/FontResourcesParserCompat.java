// Stand-in for androidx.core.content.res.FontResourcesParserCompat (not served here): only the members this app calls.
package androidx.core.content.res;

public class FontResourcesParserCompat {
    /** The font files an XML font family lists. */
    public static class FontFamilyFilesResourceEntry {
        public final FontFileResourceEntry[] fonts;

        public FontFamilyFilesResourceEntry(FontFileResourceEntry[] fonts) {
            this.fonts = fonts;
        }
    }

    /** One font file of an XML font family: its file name, weight, italic flag and resource id. */
    public static class FontFileResourceEntry {
        public final String path;
        public final int weight;
        public final boolean italic;
        public final int index;

        public FontFileResourceEntry(String path, int weight, boolean italic, int index) {
            this.path = path;
            this.weight = weight;
            this.italic = italic;
            this.index = index;
        }
    }
}
