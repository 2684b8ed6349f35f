package unnamed;

/**
 * Metadata that a {@link BaseSink} attaches to what it logs.
 */
public interface SinkMetadata {
}
