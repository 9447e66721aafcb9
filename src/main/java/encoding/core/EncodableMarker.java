/*
 * Declares no members; implementing it only tags a type.
 */
package encoding.core;

public interface EncodableMarker {


}
