// Stand-in for datatransport's TransportContext (obfuscated name kept; not served here).
package l0;

public abstract class CoYr4_2 {
}
