/*
 * Wraps an int read as unsigned: toString and compareTo treat its bits as 0 to 4294967295, while
 * equals and hashCode use the raw int.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an unsigned 32-bit integer.
 */
public final class UnsignedInt implements Comparable {

    public final int value;

    public UnsignedInt(final int value) {
        this.value = value;
    }

    @NonNull
    @Override
    public final String toString() {
        return toUnsignedString(value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedInt && value == ((UnsignedInt) obj).value;
    }

    @Override
    public int compareTo(@NonNull Object other) {
        final int otherValue = ((UnsignedInt) other).value;
        // XOR with MIN_VALUE flips the sign bit, mapping unsigned order onto signed order; -1
        // becomes MAX_VALUE and so sorts above 1.
        return Intrinsics.compare(value ^ Integer.MIN_VALUE, otherValue ^ Integer.MIN_VALUE);
    }

    /**
     * Returns the unsigned integer {@code value} as {@link String}.
     */
    public static String toUnsignedString(final int value) {
        // Masking after widening drops the sign extension, so -1 prints as 4294967295.
        return Long.toString(((long) value) & 0xFFFFFFFFL);
    }
}
