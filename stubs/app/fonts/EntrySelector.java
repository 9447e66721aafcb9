// Stand-in for androidx.core's TypefaceCompatBaseImpl FontFileResourceEntry style extractor (obfuscated name kept; not served here): only the members this app calls.
package app.fonts;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompatBaseImpl;

/** Reads a font family entry's weight and italic flag. */
public class EntrySelector implements TypefaceCompatBaseImpl.StyleExtractor {
    public final Object owner;
    public final int kind;

    public EntrySelector(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileResourceEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileResourceEntry) font).italic;
    }
}
