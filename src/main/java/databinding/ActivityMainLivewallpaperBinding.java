/*
 * Holds the live-wallpaper screen's views: the ad slider, the chosen video's name, the
 * choose-video button, the audio check box and the set-wallpaper button. All of them are found by
 * id when the binding is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldelin.ucdownloader.R;
import com.libs.smarteist.autoimageslider.SliderView;

/**
 * View binding of layout/activity_main_livewallpaper.
 */
public final class ActivityMainLivewallpaperBinding {
    public final LinearLayout root;
    /** Holds the native ad. */
    public final SliderView slider;
    /**
     * Typed fields let callers set text and listeners without casting; they are null when the
     * layout lacks the matching id.
     */
    public final TextView videoName;
    public final Button chooseVideo;
    public final CheckBox audioSwitch;
    public final Button setWallpaper;

    /**
     * The lookups run once, so the fields keep pointing at the same views for as long as this root
     * is used.
     */
    private ActivityMainLivewallpaperBinding(LinearLayout root) {
        this.root = root;
        this.slider = root.findViewById(R.id.slider);
        this.videoName = root.findViewById(R.id.videoName);
        this.chooseVideo = root.findViewById(R.id.chooseVideo);
        this.audioSwitch = root.findViewById(R.id.audioSwitch);
        this.setWallpaper = root.findViewById(R.id.setWallpaper);
    }

    public static ActivityMainLivewallpaperBinding inflate(LayoutInflater inflater) {
        // Delegates to bind after inflating with no parent; the inflated root is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_main_livewallpaper, null, false));
    }

    public static ActivityMainLivewallpaperBinding bind(View view) {
        // Throws ClassCastException when view is not a LinearLayout.
        return new ActivityMainLivewallpaperBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
