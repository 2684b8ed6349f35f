package unnamed;

/**
 * A camera auto-exposure (CONTROL_AE_MODE) value, kept as a byte as AwbMode and FlashMode are.
 */
public final class AeMode {
    public final byte value;

    public AeMode(int value) {
        this.value = (byte) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AeMode && this.value == ((AeMode) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(((int) this.value));
    }

    @Override
    public String toString() {
        return "AeMode(value=" + (int) this.value + ")";
    }
}
