package strings;

/**
 * String joining helpers that the app's string concatenations go through.
 */
public final class FileNameBuilder {

    private FileNameBuilder() {
    }

    /** A builder holding a then b, for the caller to append more to. */
    public static StringBuilder join(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    /** a, b and c joined. */
    public static String join(String a, String b, String c) {
        // A null part is joined as the text "null", as Java's string concatenation does.
        return a + b + c;
    }
}
