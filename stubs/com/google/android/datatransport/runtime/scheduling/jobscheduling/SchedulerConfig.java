// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig (not served here): only the constructors and members this app reaches.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.runtime.time.Clock;

public class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        this.clock = clock;
        this.values = values;
    }

    public enum Flag {
        DEVICE_IDLE
    }

    public static class ConfigValue {
        public final long delay;
        public final long maxDelay;
        public final Set flags;

        public ConfigValue(long delay, long maxDelay, Set flags) {
            this.delay = delay;
            this.maxDelay = maxDelay;
            this.flags = flags;
        }
    }

    public static class Builder {
        public Object values = new HashMap();
        public Object clock;

        public Builder(int kind) {
        }
    }
}
