// Stand-in for a first-draw listener (Firebase Performance FirstDrawDoneListener style; obfuscated name kept; not served here).
package draw;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FirstDrawWatcher {
    public View view;
    public final State state = new State();

    /** Shared draw state: whether the first draw happened and who waits for it. */
    public static class State {
        public boolean drawn;
        public final List<Object> listeners = new ArrayList<>();
    }
}
