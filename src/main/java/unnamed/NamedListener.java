package unnamed;

/**
 * Marker interface that adds nothing to ActionSource and only tags implementing types.
 */
public interface NamedListener extends ActionSource {
}
