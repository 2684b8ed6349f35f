package unnamed;

/**
 * A TaskContext that can also report its ContextKey.
 */
public interface KeyedEntry extends TaskContext {
    ContextKey getKey();
}
