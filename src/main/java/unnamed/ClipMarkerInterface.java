package unnamed;

/**
 * Marker type that adds no members to ActionSource.
 */
public interface ClipMarkerInterface extends ActionSource {
}
