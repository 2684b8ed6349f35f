/*
 * Value holder for a string that may be null; EMPTY holds null. Two instances are equal when
 * NullSafeEquals.equalsNullSafe accepts their strings. The hash is Arrays.hashCode of a
 * one-element array, so a null value hashes to 31.
 */
package unnamed;

import java.util.Arrays;

public final class OptionalString implements KeyMarker {
    public static final OptionalString EMPTY;
    public final String value;

    static {
        EMPTY = new OptionalString(null);
    }

    public OptionalString(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionalString)) {
            return false;
        }
        OptionalString optional = (OptionalString) obj;
        return NullSafeEquals.equalsNullSafe(this.value, optional.value);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(new Object[] { this.value });

        return result;
    }
}
