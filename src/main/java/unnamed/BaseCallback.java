package unnamed;

/**
 * Root of the callback interfaces ({@link LegacyCallback}).
 */
public interface BaseCallback {
}
