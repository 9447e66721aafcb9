/*
 * Getters and setters for two separate levels: the alert level and the log level.
 */
package app.log;

public interface LogLevelSettings {
    LogLevel getAlertLevel();

    LogLevel getLogLevel();

    void setAlertLevel(LogLevel logLevel);

    void setLogLevel(LogLevel logLevel);
}
