package unnamed;

/**
 * Type of the marker objects (EmptyMarker).
 */
public interface Marker {
}
