/*
 * BaseBuffer subclass that only forwards the requested capacity to its parent constructor.
 */
package unnamed;

public final class FixedSizeBuffer extends BaseBuffer {
    public FixedSizeBuffer(int capacity) {
        super(capacity);
    }
}
