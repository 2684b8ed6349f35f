/*
 * Interface extending LogBuilder that declares nothing further of its own.
 */
package unnamed;

public interface LogSink extends LogBuilder {
}
