// Stand-in for firebase-components' LazySet (obfuscated name kept; not served here): only the members this app calls.
package components;

import java.util.HashSet;
import java.util.Set;

public class LazyProviderSet {
    /** The values, once resolved; null while the set is still lazy. */
    public Set values;
    public final Set providers = new HashSet();
}
