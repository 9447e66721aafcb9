// Stand-in for datatransport's SchedulerConfig.ConfigValue (obfuscated name kept; not served here): only the constructor this app reaches.
package scheduling;

import java.util.Set;

public class PriorityConfig {
    public final long delay;
    public final long maxDelay;
    public final Set flags;

    public PriorityConfig(long delay, long maxDelay, Set flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
