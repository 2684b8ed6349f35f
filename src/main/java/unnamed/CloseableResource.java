/*
 * Abstract base joining MetadataProvider with AutoCloseable; its close() declares no checked
 * exception.
 */
package unnamed;

public abstract class CloseableResource implements MetadataProvider, AutoCloseable {
    @Override
    public abstract void close();
}
