// Stand-in for datatransport's Clock (obfuscated name kept; not served here).
package app.clock;

public interface YhZ_2 {
    /** getTime() */
    long aux();
}
