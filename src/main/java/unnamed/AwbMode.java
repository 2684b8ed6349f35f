/*
 * Wraps a small code as a byte and compares instances by that byte alone, so instances with equal
 * codes are interchangeable.
 */
package unnamed;

import java.util.List;

public final class AwbMode {
    public static final List VALUES;
    public final byte value;

    static {
        // Eight known codes, kept in this listed order rather than numeric order.
        AwbMode[] arr = {new AwbMode(0), new AwbMode(1), new AwbMode(6), new AwbMode(5), new AwbMode(2), new AwbMode(3), new AwbMode(8), new AwbMode(7)};
        VALUES = CollectionUtilsKt.listOfArray(arr);
    }

    /**
     * The int is narrowed to a byte, so only values from -128 to 127 survive unchanged.
     */
    public AwbMode(int value) {
        this.value = (byte)value;
    }

    @Override
    public boolean equals(Object other) {
        if(other instanceof AwbMode && this.value == ((AwbMode)other).value) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(((int)this.value));
    }

    @Override
    public String toString() {
        return "AwbMode(value=" + (int) this.value + ")";
    }
}
