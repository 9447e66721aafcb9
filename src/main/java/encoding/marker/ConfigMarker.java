/*
 * Declares no members; implementing it only tags a type.
 */
package encoding.marker;

public interface ConfigMarker  {


}
