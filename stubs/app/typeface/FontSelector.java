// Stand-in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (obfuscated name kept; not served here): only the members this app calls.
package app.typeface;

/** Reads the weight and italic flag of a font entry. */
public interface FontSelector {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
