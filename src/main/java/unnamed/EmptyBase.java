package unnamed;

/**
 * Base of the stateless singletons ({@link EmptyInstance}).
 */
public abstract class EmptyBase {
}
