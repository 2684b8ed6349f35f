package unnamed;

/**
 * A camera auto-focus (CONTROL_AF_MODE) value, kept as a byte as AwbMode and FlashMode are.
 */
public final class AfMode {
    public final byte value;

    public AfMode(int value) {
        this.value = (byte) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AfMode && this.value == ((AfMode) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(((int) this.value));
    }

    @Override
    public String toString() {
        return "AfMode(value=" + (int) this.value + ")";
    }
}
