// Stand-in for a library's event processor (obfuscated name kept; not served here): only the members this app calls.
package events;

import constants.StaticConfig;

public class EventProcessor {
    public static final StaticConfig CONFIG = new StaticConfig();

    public void process(Object first, Object second) {
    }
}
