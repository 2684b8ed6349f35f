package unnamed;

/**
 * The value side of a TypedPair.
 */
public interface PairedValue {
}
