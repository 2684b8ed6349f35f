package unnamed;

/**
 * An element that an {@link ElementTransformer} maps to another element.
 */
public interface Element {
}
