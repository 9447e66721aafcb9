// Stand-in for org.chromium.support_lib_boundary.FeatureFlagHolderBoundaryInterface (not served here): only the members this app calls.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
