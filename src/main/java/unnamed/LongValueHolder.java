/*
 * Adds one mutable long field to ValueBase, accessed directly with no accessors.
 */
package unnamed;

public final class LongValueHolder extends ValueBase {
    public long value;
}
