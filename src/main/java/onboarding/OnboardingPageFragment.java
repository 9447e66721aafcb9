/*
 * Builds one onboarding page's view from its argument bundle, setting its background colour,
 * picture, title and description.
 */
package onboarding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daldelin.ucdownloader.R;

/**
 * One onboarding page: title (param1), description (param2), the raw animation's picture (param3)
 * and the background colour "#rrggbb" (param4).
 */
public final class OnboardingPageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        // Arguments must be set before the view is created, and parseColor throws
        // IllegalArgumentException when param4 is not a colour string it accepts.
        view.setBackgroundColor(Color.parseColor(args.getString("param4")));
        ((ImageView) view.findViewById(R.id.animation_view)).setImageResource(args.getInt("param3"));
        ((TextView) view.findViewById(R.id.title)).setText(args.getString("param1"));
        ((TextView) view.findViewById(R.id.description)).setText(args.getString("param2"));
        return view;
    }
}
