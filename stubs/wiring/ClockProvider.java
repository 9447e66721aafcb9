// Stand-in for datatransport's dagger clock provider (obfuscated name kept; not served here).
package wiring;

public interface ClockProvider {
    Object get();
}
