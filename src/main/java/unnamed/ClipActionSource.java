package unnamed;

/**
 * Adds no members; it only gives ActionSource a narrower type.
 */
public interface ClipActionSource extends ActionSource {
}
