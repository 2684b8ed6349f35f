/*
 * Final subclass of ByteBufferCursor that adds no fields or methods.
 */
package unnamed;

public final class DefaultCollector extends ByteBufferCursor {}
