/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.net;

public interface ResponseMarker {
}
