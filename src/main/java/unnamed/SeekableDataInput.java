package unnamed;

/**
 * Adds no methods to DataInput. It only marks the type.
 */
public interface SeekableDataInput extends DataInput {
}
