// Stand-in for material's BottomSheetDialog (not served here): only the members this app calls.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/** A dialog whose sheet the behavior expands or collapses. */
public class BottomSheetDialog extends Dialog {
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }
}
