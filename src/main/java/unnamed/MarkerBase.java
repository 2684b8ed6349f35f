package unnamed;

/**
 * Base of the marker singletons (EmptyMarker2).
 */
public abstract class MarkerBase {
}
