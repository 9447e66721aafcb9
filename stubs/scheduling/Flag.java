// Stand-in for datatransport's SchedulerConfig.Flag (obfuscated name kept; not served here): only the value this app names.
package scheduling;

public enum Flag {
    DEVICE_IDLE
}
