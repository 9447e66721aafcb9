// Stand-in for material's BottomSheetDialog as its insets listener sees it (obfuscated name kept; not served here): only the members this app reads.
package app.crashreport;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetHolder extends BottomSheetDialog {
    public MediaFragment insetsCallback;
    public final BottomSheetBehavior behavior;
    public final FrameLayout container;

    public BottomSheetHolder(Context context) {
        super(context);
        this.behavior = getBehavior();
        this.container = new FrameLayout(context);
    }
}
