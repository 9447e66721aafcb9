/*
 * Supplies the onboarding pages to a ViewPager2. The constructor builds four parallel lists,
 * holding titles, descriptions, animations and background colors as hex strings. createFragment(i)
 * reads index i from each list into the arguments of a new OnboardingPageFragment. The page count
 * comes from titles alone, so all four lists must stay the same length, or createFragment will
 * index past the end of a shorter one.
 */
package onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.daldelin.ucdownloader.R;

import common.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final List animations;
    public final ArrayList colorHexes;
    public final Context context;
    public final List descriptions;
    public final List titles;

    public OnboardingPagerAdapter(FragmentActivity fragmentActivity, Context context) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        Preconditions.checkParameter(fragmentActivity, "fragmentActivity");
        Preconditions.checkParameter(context, "context");
        this.context = context;
        // Resource ids, one per page in order; the last two pages use the same color.
        List colorIds = Arrays.asList(new Integer[]{Integer.valueOf((int) R.color.colorPrimaryDark), Integer.valueOf((int) R.color.colorPrimary), Integer.valueOf((int) R.color.black_colorAccent), Integer.valueOf((int) R.color.black_colorAccent)});
        ArrayList hexes = new ArrayList(colorIds.size());
        // Example: a resolved color 0xFF3F51B5 becomes 0x3F51B5 and formats as "#3f51b5"; %06x
        // zero-pads, so 0xFF0000FF gives "#0000ff", not "#ff".
        Iterator it = colorIds.iterator();
        // Masking with 16777215 (0xFFFFFF) drops alpha.
        while (it.hasNext()) {
            // "#rrggbb" without the alpha channel
            hexes.add(String.format("#%06x", ContextCompat.getColor(this.context, ((Number) it.next()).intValue()) & 16777215));
        }
        this.colorHexes = hexes;
        this.titles = Arrays.asList(new Integer[]{Integer.valueOf((int) R.string.title_onboarding_1), Integer.valueOf((int) R.string.title_onboarding_2), Integer.valueOf((int) R.string.title_onboarding_3), Integer.valueOf((int) R.string.title_onboarding_4)});
        this.descriptions = Arrays.asList(new Integer[]{Integer.valueOf((int) R.string.description_onboarding_1), Integer.valueOf((int) R.string.description_onboarding_2), Integer.valueOf((int) R.string.description_onboarding_3), Integer.valueOf((int) R.string.description_onboarding_4)});
        this.animations = Arrays.asList(new Integer[]{Integer.valueOf((int) R.raw.ani1), Integer.valueOf((int) R.raw.ani2), Integer.valueOf((int) R.raw.ani3), Integer.valueOf((int) R.raw.ani4)});
    }

    @Override
    public final Fragment createFragment(int i) {
        // i stays in 0..3 because getItemCount reports titles.size(), which is 4.
        String string = this.context.getString(((Number) this.titles.get(i)).intValue());
        String string2 = this.context.getString(((Number) this.descriptions.get(i)).intValue());
        int intValue = ((Number) this.animations.get(i)).intValue();
        String backgroundColor = (String) this.colorHexes.get(i);
        Preconditions.checkParameter(backgroundColor, "backgroundColor");
        // Data goes in through the argument Bundle, so a page fragment that FragmentStateAdapter
        // recreates gets the same title, description, animation and color back.
        Fragment fragment = new OnboardingPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", string);
        bundle.putString("param2", string2);
        bundle.putInt("param3", intValue);
        bundle.putString("param4", backgroundColor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.titles.size();
    }
}
