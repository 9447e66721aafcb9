// Stand-in for Play Billing's ProductDetailsResponseListener (obfuscated name kept; not served here).
package billing;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResult(ResultInfo result, List productDetails);
}
