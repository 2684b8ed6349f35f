package unnamed;

/**
 * One link of a chain walked by {@link ChainResolver}: each link names the next one.
 */
public interface ChainLink {
    ChainLink getNext();
}
