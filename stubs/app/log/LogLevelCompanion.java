// Stand-in for OneSignal's LogLevel.Companion (renamed here; not served): only the members this app calls.
package app.log;

public final class LogLevelCompanion {
    public LogLevelCompanion(Object marker) {
    }

    public LogLevel fromInt(int value) {
        return LogLevel.values()[value];
    }
}
