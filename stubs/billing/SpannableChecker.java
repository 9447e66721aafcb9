// Stand-in for Play Billing's BillingClientImpl (renamed here; not served): connects at once, lists the plans and coin packs the run gives it (system property billing.plans, "id|title|price;..."), finds no purchase unless a test adds one to purchases; a subscription's purchase flow ends cancelled, a coin pack's answers "Billing service unavailable on device."
package billing;

import com.android.billingclient.api.PurchasesResponseListener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.task.DispatchRunnable;
import query.ProductQuery;

public class SpannableChecker extends BillingConnection {
    /** Purchases the store reports: empty unless a test adds one. */
    public static final List<Object> purchases = new ArrayList<>();

    public final Context context;
    public final Object lock = new Object();
    /** The billing service: none is bound here. */
    public com.google.android.gms.internal.play_billing.zzan service;
    public final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SpannableChecker() {
        this(null, null);
    }

    public SpannableChecker(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        BillingResult r = new BillingResult();
        r.responseCode = code;
        r.debugMessage = message;
        return r;
    }

    /** Response code 3 (BILLING_UNAVAILABLE). */
    private static BillingResult unavailable() {
        return result(3, "Billing service unavailable on device.");
    }

    /** startConnection: connected. */
    public void startConnection(BillingResultListener stateListener) {
        // Always answers OK on the main thread and binds no service, unlike Play's client, which
        // binds the Play Store billing service and can fail.
        main.post(() -> stateListener.onResult(result(0, "")));
    }

    /** queryProductDetailsAsync, answered on the main thread. */
    public void queryProductDetailsAsync(ProductListWrapper params, ProductsResultListener detailsListener) {
        main.post(new DispatchRunnable(this, params, detailsListener, 13));
    }

    /** queryPurchasesAsync, answered on the main thread. */
    public void queryPurchasesAsync(emoji.support.NodeActionHandler params, PurchasesResponseListener purchasesListener) {
        main.post(new DispatchRunnable(this, params, purchasesListener, 15));
    }

    /** launchBillingFlow: the flow opens, and the user leaves it without paying. */
    public BillingResult launchBillingFlow(Activity activity, ChooserListener params) {
        // The listener always hears USER_CANCELED (1) with null purchases, though this call
        // returns OK.
        main.post(() -> listener.onPurchasesUpdated(result(1, "User canceled."), null));
        return result(0, "");
    }

    /** queryProductDetails: the run's plans among the products asked for. */
    public void check(ProductListWrapper params, ProductsResultListener listener) {
        List<ProductItem> found = new ArrayList<>();
        for (String plan : System.getProperty("billing.plans", "").split(";")) {
            String[] fields = plan.split("\\|");
            for (Object entry : params.products) {
                ProductEntry product = (ProductEntry) entry;
                if (fields.length == 3 && fields[0].equals(product.getProductId())) {
                    // An in-app product (a coin pack) has a one-time price; a subscription, offers.
                    found.add("inapp".equals(product.productType) ? new ProductItem(fields[0], fields[1], new ProductItem.OfferDetails(fields[2]))
                            : plan(fields[0], fields[1], fields[2]));
                }
            }
        }
        listener.onResponse(result(0, ""), found);
    }

    private static ProductItem plan(String id, String title, String price) {
        try {
            PriceInfo phase = new PriceInfo(new JSONObject().put("formattedPrice", price));
            return new ProductItem(id, title, Collections.singletonList(
                    new ProductItem.SubscriptionOffer("offer-" + id, Collections.singletonList(phase))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** launchBillingFlow: no purchase sheet opens. */
    public BillingResult launchBillingFlow(android.app.Activity activity, ProductItem product) {
        return unavailable();
    }

    /** acknowledgePurchase */
    public void verify(AcknowledgePurchaseResponseListener listener, ProductQuery params) {
        // Never acknowledges anything; Play's client sends the acknowledgement to the store.
        listener.onAcknowledgePurchaseResponse(unavailable());
    }

    /** queryPurchases: the purchases a test added, else none. */
    public void handle(PurchasesResponseListener listener, emoji.support.NodeActionHandler params) {
        listener.onQueryPurchasesResponse(result(0, ""), new ArrayList<>(purchases));
    }

    /** Play Billing's PurchasesUpdatedListener. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List purchases);
    }
}
