// Stand-in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (not served here): only the members this app calls.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
