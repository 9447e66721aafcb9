/*
 * Logging severities ordered from NONE to VERBOSE; integer conversion is delegated to the shared
 * Companion instance.
 */
package app.log;

public enum LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

    public static final LogLevelCompanion Companion = new LogLevelCompanion(null);

    public static final LogLevel fromInt(int value) {
        return Companion.fromInt(value);
    }
}
