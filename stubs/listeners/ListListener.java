// Stand-in for a library's list-change listener (obfuscated name kept; not served here).
package listeners;

import java.util.List;

public interface ListListener {
    void onUpdate(String key, List<String> values);
}
