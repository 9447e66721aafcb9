// Stand-in for Play Billing's BillingFlowParams.Builder check of each ProductDetailsParams (obfuscated name kept; not served here).
package billing;

import java.util.function.Consumer;

public final class ProductParamsValidator implements Consumer {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
