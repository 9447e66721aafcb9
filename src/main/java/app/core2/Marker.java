package app.core2;

/**
 * Has no members; types implement it only to be tagged.
 */
public interface Marker {
    // marker interface
}
