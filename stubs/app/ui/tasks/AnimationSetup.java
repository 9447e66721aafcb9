// Stand-in for an unidentified animation library's view setup (obfuscated name kept; not served here): only the member UiTaskRunner's type 0 calls.
package app.ui.tasks;

import android.view.View;

import json.JsonNameOptions;

public final class AnimationSetup {
    private AnimationSetup() {
    }

    /** Readies the view for the animation: it is shown. */
    public static void prepareView(View view, JsonNameOptions options) {
        view.setVisibility(View.VISIBLE);
    }
}
