package unnamed;

/**
 * A source of a map of values ({@link MapHolder} holds one).
 */
public interface MapSource {
}
