/*
 * Reads and sets a coarse-location flag and triggers capturing the last location.
 */
package location;

public interface LocationController  {
    // Getter-Setter
    boolean getLocationCoarse();

    void setLocationCoarse(boolean coarse);

    void captureLastLocation();
}
