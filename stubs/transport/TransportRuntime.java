// Stand-in for datatransport's TransportRuntime (obfuscated name kept; not served here): only the members this app calls.
package transport;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();
    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** The event uploader; nothing is uploaded here. */
    public static class Uploader {
        public void upload(TransportContext context, int attempt) {
        }
    }
}
