// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry (obfuscated name kept; not served here): only the members this app calls.
package app.dispatch;

/** The font files an XML font family lists. */
public class FontFamily {
    public final FontEntry[] fonts;

    public FontFamily(FontEntry[] fonts) {
        this.fonts = fonts;
    }
}
