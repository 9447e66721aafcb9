/*
 * Lets one listener class serve many buttons of DownloadMainFragment. Each instance holds a
 * fragment and an action code, and onClick passes the fragment and the clicked view to the static
 * handler that the code selects. The code never changes after construction, so the handler depends
 * only on the code and not on which view the listener is attached to.
 */
package app.welberio.download;

import android.view.View;

import com.daldelin.ucdownloader.fragments.DownloadMainFragment;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 12 each pick one handler, from onPasteClick through onStoriesClick.
     */
    public final int action;
    public final DownloadMainFragment fragment;

    public FragmentClickListener(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DownloadMainFragment.onPasteClick(this.fragment, view);
                break;
            case 1:
                DownloadMainFragment.onDownloadClick(this.fragment, view);
                break;
            case 2:
                DownloadMainFragment.onClearClick(this.fragment, view);
                break;
            case 3:
                DownloadMainFragment.onHowToUseClick(this.fragment, view);
                break;
            case 4:
                DownloadMainFragment.onOpenAppClick(this.fragment, view);
                break;
            case 5:
                DownloadMainFragment.onSettingsClick(this.fragment, view);
                break;
            case 6:
                DownloadMainFragment.onRemoveAdsClick(this.fragment, view);
                break;
            case 7:
                DownloadMainFragment.onRateClick(this.fragment, view);
                break;
            case 8:
                DownloadMainFragment.onShareAppClick(this.fragment, view);
                break;
            case 9:
                DownloadMainFragment.onLoginClick(this.fragment, view);
                break;
            case 10:
                DownloadMainFragment.onLogoutClick(this.fragment, view);
                break;
            case 11:
                DownloadMainFragment.onHistoryClick(this.fragment, view);
                break;
            case 12:
                DownloadMainFragment.onStoriesClick(this.fragment, view);
                break;
            // Every code outside 0 to 12 lands here rather than failing, so a wrong code behaves
            // as a More click.
            default:
                DownloadMainFragment.onMoreClick(this.fragment, view);
                break;
        }
    }
}
