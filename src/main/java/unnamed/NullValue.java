/*
 * Singleton SerializableValue standing for null. It prints as NULL, never reports itself as
 * default, and sizes itself by passing 0 and the flag to TaggedAdapter.computeSizeWithFlag.
 */
package unnamed;

public final class NullValue extends SerializableValue {

    public static final NullValue INSTANCE = new NullValue();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public int computeSize(boolean isDefaultInstance) {
        return TaggedAdapter.computeSizeWithFlag(0, isDefaultInstance);
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
