package purchase;

import androidx.fragment.app.Fragment;

/**
 * Purchase callback of a fragment; after a purchase the "ads are removed" dialog (DeferredTask kinds
 * 16 and 17) is shown over the fragment's activity.
 */
public final class PurchaseCallback {
    /**
     * Its activity, not the fragment itself, hosts the dialog shown after a purchase.
     */
    public final Fragment fragment;

    public PurchaseCallback(Fragment fragment) {
        this.fragment = fragment;
    }
}
