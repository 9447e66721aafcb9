// Stand-in for androidx.savedstate's SavedStateRegistry (obfuscated name kept; not served here): keeps the registered providers.
package app.state;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistry {
    public final Map<String, SaveStateProvider> providers = new LinkedHashMap<>();

    public void registerSavedStateProvider(String key, SaveStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
