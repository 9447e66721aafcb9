// Stand-in for Play Billing's BillingClientImpl (renamed here; not served): with no billing service every query answers that it is unavailable and nothing is bought.
package billing;

import androidx.privacysandbox.ads.adservices.java.internal.aux_2;

import java.util.ArrayList;

import query.ProductQuery;

public class SpannableChecker extends BillingConnection {

    /** Response code 3 (BILLING_UNAVAILABLE). */
    private static BillingResult unavailable() {
        BillingResult r = new BillingResult();
        r.responseCode = 3;
        r.debugMessage = "Billing service unavailable on device.";
        return r;
    }

    /** queryProductDetails: no products. */
    public void check(ProductListWrapper params, ProductsResultListener listener) {
        listener.onResponse(unavailable(), new ArrayList());
    }

    /** acknowledgePurchase */
    public void verify(aux_2 listener, ProductQuery params) {
        listener.Ahx(unavailable());
    }

    /** queryPurchases: no purchases. */
    public void handle(nJR_2 listener, emoji.support.NodeActionHandler params) {
        listener.aux(unavailable(), new ArrayList());
    }
}
