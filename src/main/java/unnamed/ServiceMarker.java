/*
 * A marker interface that adds no members to MetadataProvider.
 */
package unnamed;

public interface ServiceMarker extends MetadataProvider {
}
