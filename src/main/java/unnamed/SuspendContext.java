package unnamed;

/**
 * The context a Transformer consumes its input from.
 */
public interface SuspendContext {
}
