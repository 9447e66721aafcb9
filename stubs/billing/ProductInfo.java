// Stand-in for Play Billing's ProductDetails (obfuscated name kept; not served here): only the members the code calls.
package billing;

import java.util.ArrayList;
import java.util.List;

public class ProductInfo {
    public final List offers = new ArrayList();

    public List getOffers() {
        return offers;
    }
}
