// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (not served here): only its StyleExtractor, as this app implements it.
package androidx.core.graphics;

public class TypefaceCompatBaseImpl {
    /** Reads the weight and italic flag of a font entry. */
    public interface StyleExtractor {
        int getWeight(Object font);

        boolean isItalic(Object font);
    }
}
