// Stand-in for datatransport's Priority (obfuscated name kept; not served here).
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
