// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider (obfuscated name kept; not served here).
package app.state;

import android.os.Bundle;

public interface SaveStateProvider {
    Bundle saveState();
}
