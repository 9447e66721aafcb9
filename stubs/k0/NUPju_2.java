// Stand-in for datatransport's BatchedLogRequest (obfuscated name kept; not served here).
package k0;

public abstract class NUPju_2 {
}
