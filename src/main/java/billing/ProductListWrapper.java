/*
 * Holds the product list from a ProductListBuilder; getFirstProductId needs at least one entry and
 * casts it to ProductEntry.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzco;

public final class ProductListWrapper {
	public final zzco products;

	public ProductListWrapper(catalog.ProductListBuilder builder) {
		this.products = (zzco) builder.products;
	}

	public final String getFirstProductId() {
		return ((ProductEntry) this.products.get(0)).getProductId();
	}
}
