// Stand-in for Play Billing's QueryProductDetailsParams.Builder (renamed here; not served): the product list.
package catalog;

public final class ProductListBuilder {
    /** A com.google.android.gms.internal.play_billing.zzco of billing.ProductEntry. */
    public Object products;
}
