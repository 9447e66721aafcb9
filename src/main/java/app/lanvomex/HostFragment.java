package app.lanvomex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.callbacks.FullScreenAdCallback;

import com.daldelin.ucdownloader.InitCompleteListener;
import com.daldelin.ucdownloader.R;
import com.daldelin.ucdownloader.extraFeatures.EarningAppWebviewActivity;
import com.daldelin.ucdownloader.extraFeatures.TikTokWebview;
import com.daldelin.ucdownloader.facebookstorysaver.FacebookPrivateWebview;
import com.daldelin.ucdownloader.services.FloatingWidgetDownload;
import com.daldelin.ucdownloader.utils.AdManager;
import com.daldelin.ucdownloader.utils.CoinStore;
import com.google.android.gms.ads.MobileAds;

/**
 * The extra features tab (live wallpaper, followers, bulk downloader, coins, and the TikTok browser,
 * the earning app, Facebook private videos and the floating download button, which nothing else opens).
 */
public class HostFragment extends Fragment {
    /** The coin balance ("coins"). */
    public CoinStore prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prefs is set before any button listener exists because ResourceKeys reads fragment.prefs
        // after a spend.
        prefs = new CoinStore(requireActivity());
        // An index in this array becomes the FragmentClickListener kind, from 0 for live wallpaper
        // to 5 for the 200-coin spend. Reordering the array changes what each button does.
        int[] buttons = {R.id.btn_live_wallpaper, R.id.btn_followers, R.id.btn_bulk_search, R.id.btn_coin_store,
                R.id.btn_spend_100, R.id.btn_spend_200};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).setOnClickListener(new FragmentClickListener(this, i));
        }
        // These four buttons open their screens directly, without calling onFeatureLaunched.
        view.findViewById(R.id.btn_tiktok_browser).setOnClickListener(v -> startActivity(new Intent(requireActivity(), TikTokWebview.class)));
        view.findViewById(R.id.btn_earning_app).setOnClickListener(v -> startActivity(new Intent(requireActivity(), EarningAppWebviewActivity.class)));
        view.findViewById(R.id.btn_fb_private).setOnClickListener(v -> startActivity(new Intent(requireActivity(), FacebookPrivateWebview.class)));
        // This button starts a service rather than an activity.
        view.findViewById(R.id.btn_floating_widget).setOnClickListener(v -> requireActivity().startService(new Intent(requireActivity(), FloatingWidgetDownload.class)));
        // Kind 6: once ads are ready, they are preloaded for this screen.
        MobileAds.initialize(requireActivity(), new InitCompleteListener(this, 6));
    }

    /** A feature opened: an interstitial may show, and kind 1 preloads the next when it closes. */
    public void onFeatureLaunched() {
        // requireActivity throws once the fragment is detached, so this may only run while it is
        // added.
        AdManager.INSTANCE.showInterstitialAd(requireActivity(), new FullScreenAdCallback(this, 1), false);
    }
}
