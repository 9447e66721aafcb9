// Stand-in for datatransport's SchedulerConfig.Builder (obfuscated name kept; not served here): only the members this app calls.
package work;

import java.util.HashMap;

public class SchedulerConfigBuilder {
    public Object values = new HashMap();
    public Object clock;

    public SchedulerConfigBuilder(int kind) {
    }
}
