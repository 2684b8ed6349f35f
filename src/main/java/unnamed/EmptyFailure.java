/*
 * Final subclass of ByteBufferCursor that adds no state or behaviour.
 */
package unnamed;

public final class EmptyFailure extends ByteBufferCursor {
}
