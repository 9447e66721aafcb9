// Stand-in for Glide's GlideUrl (obfuscated name kept; not served here): a URL as a load model.
package h;

public class aux_2 {
    public final String url;

    public aux_2(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
