// Stand-in for Play Billing's BillingFlowParams (renamed here; not served): the fields its builder (billing.OperationQueue) sets.
package billing;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.zzco;

public final class ChooserListener {
    public boolean hasOfferDetails;
    public String storageKey;
    public String separator;
    public OldPurchaseDetails oldPurchaseDetails;
    public ArrayList skuList;
    public boolean optionEnabled;
    public zzco productParamsList;
}
