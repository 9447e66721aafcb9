// Stand-in for androidx.core.provider.FontRequest (not served here): only the members this app calls.
package androidx.core.provider;

import java.util.List;

/** What to ask a font provider for: its authority and package, the query, and its certificates. */
public class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        // No null checks here; androidx throws on a null argument.
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
