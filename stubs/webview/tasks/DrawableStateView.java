// Stand-in for an unidentified library's view with a posted drawable-state update (obfuscated name kept; not served here): only the members this app calls.
package webview.tasks;

import android.content.Context;
import android.view.View;

/** A view whose drawable-state refresh was posted; pendingState holds the posted request. */
public class DrawableStateView extends View {
    public Object pendingState;

    public DrawableStateView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
