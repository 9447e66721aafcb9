// Stand-in for androidx.core's TypefaceCompatBaseImpl.StyleExtractor (obfuscated name kept; not served here).
package typeface;

public interface StyleExtractor {
    boolean isItalic(Object key);

    int getWeight(Object key);
}
