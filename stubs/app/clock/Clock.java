// Stand-in for datatransport's Clock (obfuscated name kept; not served here): only the member this app implements.
package app.clock;

public interface Clock {
    long now();
}
