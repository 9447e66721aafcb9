// Stand-in for viewpager2's accessibility provider (obfuscated name kept; not served here): only the member this app reads.
package app.core2;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHolder {
    public ViewPager2 pager;
}
