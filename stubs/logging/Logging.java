// Stand-in for datatransport's Logging (obfuscated name kept; not served here): only the member this app calls.
package logging;

public final class Logging {
    private Logging() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
