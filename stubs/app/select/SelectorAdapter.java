// Stand-in for androidx.core's TypefaceCompatBaseImpl FontInfo style extractor and androidx.webkit's WebMessagePortImpl (obfuscated name kept; not served here): only the members this app calls.
package app.select;

import java.lang.reflect.InvocationHandler;

import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.graphics.TypefaceCompatBaseImpl;

/**
 * Two merged roles: with (owner, kind) it reads a FontInfo's weight and italic flag; with a
 * port handler it wraps one WebView message port.
 */
public class SelectorAdapter implements TypefaceCompatBaseImpl.StyleExtractor {
    public final Object owner;
    public final int kind;
    public final InvocationHandler port;

    public SelectorAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.port = null;
    }

    public SelectorAdapter(InvocationHandler port) {
        this.owner = null;
        this.kind = -1;
        this.port = port;
    }

    @Override
    public int getWeight(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }
}
