// Stand-in for material's ExtendedFloatingActionButton.Size (obfuscated name kept; not served here): only the members this app implements.
package app.core;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
