// Stand-in for datatransport's SchedulerConfig (obfuscated name kept; not served here): only the constructor this app calls.
package scheduling;

import java.util.Map;

import com.google.android.datatransport.runtime.time.Clock;

public class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
