/*
 * Wraps one of two login tasks of InstaFbStatusFragment as an RxJava Action, carrying the url and
 * ModelInstagramPref profile it was built with. Type 0 runs runFirstLoginTask and any other type
 * runs runSecondLoginTask, both with the same fragment, url and profile.
 */
package app.ui.callbacks;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;
import com.daldelin.ucdownloader.models.instawithlogin.ModelInstagramPref;

public final class InstaLoginRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final InstaFbStatusFragment fragment;
    public final String url;
    public final ModelInstagramPref profile;

    public InstaLoginRunnable(InstaFbStatusFragment instaFbStatusFragment, String url, ModelInstagramPref modelInstagramPref, int type) {
        this.type = type;
        this.fragment = instaFbStatusFragment;
        this.url = url;
        this.profile = modelInstagramPref;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int type = this.type;
        ModelInstagramPref profile = this.profile;
        String url = this.url;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        // This run declares no checked exceptions, unlike the Action interface it implements, so
        // anything it calls cannot pass a checked exception through it.
        switch (type) {
            case 0:
                InstaFbStatusFragment.runFirstLoginTask(instaFbStatusFragment, url, profile);
                break;
            default:
                InstaFbStatusFragment.runSecondLoginTask(instaFbStatusFragment, url, profile);
                break;
        }
    }
}
