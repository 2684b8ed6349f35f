package unnamed;

/**
 * The error side of a TypedPair.
 */
public interface TypedError {
}
