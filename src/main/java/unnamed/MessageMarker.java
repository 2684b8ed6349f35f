/*
 * Marker interface that adds no members beyond those of UnknownFieldSet2.
 */
package unnamed;

public interface MessageMarker extends UnknownFieldSet2 {
}
