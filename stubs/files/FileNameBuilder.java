// Stand-in for an R8 outline that material calls before an unreachable listener call (obfuscated name kept; not served here).
package files;

public final class FileNameBuilder {
    public static void handle(Object listener) {
    }
}
