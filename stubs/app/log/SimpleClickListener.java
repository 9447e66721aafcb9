// Stand-in for OneSignal's LogLevel.Companion (obfuscated name kept; not served here): only the members this app calls.
package app.log;

public final class SimpleClickListener {
    public SimpleClickListener(Object marker) {
    }

    public LogLevel fromInt(int value) {
        return LogLevel.values()[value];
    }
}
