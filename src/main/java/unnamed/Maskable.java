package unnamed;

/**
 * Marks a document node that is not drawn where it stands but applied to other nodes (a "mask").
 */
public interface Maskable {
}
