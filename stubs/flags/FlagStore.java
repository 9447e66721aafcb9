// Stand-in for a library's flag store (obfuscated name kept; not served here): only the member this app calls.
package flags;

import java.util.HashMap;
import java.util.Map;

public class FlagStore {
    public final Map<String, Boolean> flags = new HashMap<>();

    public void set(String key, Boolean value) {
        flags.put(key, value);
    }
}
