package unnamed;

/**
 * The input that a {@link MapProvider} turns into a map.
 */
public interface MapInput {
}
