// Stand-in for an unidentified library pair of values (obfuscated name kept; not served here): only the members this app calls.
package app.dispatch;

/** Two values carried together. */
public class RequestPair {
    public final Object first;
    public final Object second;

    public RequestPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
