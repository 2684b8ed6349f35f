/*
 * Treats a long's 64 bits as an unsigned number, with unsigned ordering, decimal text, and
 * equality and hash on the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    // Formats the value as an unsigned decimal number.
    public static String toUnsignedString(long value) {
        if (value >= 0L) {
            kotlin.text.CharsKt.checkRadix(10);
            String text = Long.toString(value, 10);
            return text;
        }
        // A negative long is at least 2^63 unsigned, so it is halved with an unsigned shift,
        // divided by 10 and doubled. That gives a quotient whose remainder lies in 0..19, and one
        // correction fixes it. Example: -1 is 18446744073709551615; the quotient is
        // 1844674407370955160 and the remainder 15, corrected to 1844674407370955161 and 5, which
        // join to "18446744073709551615".
        long quotient = (value >>> 1) / 10L << 1;
        long remainder = value - quotient * 10L;
        if (remainder >= 10L) {
            remainder -= 10L;
            quotient += 1L;
        }
        kotlin.text.CharsKt.checkRadix(10);
        String head = Long.toString(quotient, 10);
        kotlin.text.CharsKt.checkRadix(10);
        String tail = Long.toString(remainder, 10);
        // After the correction the remainder is a single digit, so plain concatenation gives the
        // full number.
        return head.concat(tail);
    }

    // Unsigned comparison: flipping the sign bit maps the unsigned order onto the signed one.
    @Override
    public final int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        long left = this.value ^ Long.MIN_VALUE;
        long right = other ^ Long.MIN_VALUE;
        if (left < right) {
            return -1;
        }
        if (left == right) {
            return 0;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedLong) || this.value != ((UnsignedLong) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return toUnsignedString(this.value);
    }

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        long bits = this.value;
        // Folds the high 32 bits into the low ones, matching Long.hashCode for the same bits.
        return (int) (bits ^ (bits >>> 32));
    }
}
