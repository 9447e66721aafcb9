// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams source (renamed here; not served): replacement mode and old SKU.
package updates;

public final class UpdateParams {
    private final int mode;
    private final String sku;

    public UpdateParams(int mode, String sku) {
        this.mode = mode;
        this.sku = sku;
    }

    public int getMode() {
        return mode;
    }

    public String getSku() {
        return sku;
    }
}
