// Stand-in for org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface (not served here): only the members this app calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
