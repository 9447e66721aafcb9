// Stand-in for firebase-remote-config's RolloutsStateSubscriptionsHandler (obfuscated name kept; not served here).
package o3;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class NJT_2 {
    /** The subscribers. */
    public final Set NJT = new HashSet();
    /** The activated-configs cache (an e4.YJN_2). */
    public Object nJF;
    /** The executor. */
    public Executor nJR;
}
