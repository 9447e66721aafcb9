package app.lanvomex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.google.android.gms.ads.MobileAds;

/**
 * The extra features tab (live wallpaper, followers, bulk downloader, coins).
 */
public class HostFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 6: once ads are ready, they are preloaded for this screen.
        MobileAds.initialize(requireActivity(), new InitCompleteListener(this, 6));
    }
}
