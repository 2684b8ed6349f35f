/*
 * Integer helpers that each fix their rounding mode locally: ceiling division and an exact base-2
 * logarithm. Each keeps a full switch over RoundingMode, but only the branch for its own fixed
 * mode can run.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class IntMath {
    /**
     * Returns dividend/divisor rounded toward positive infinity. For example, 7/2 gives 4, -7/2
     * gives -3 and 6/3 gives 2. A divisor of 0 throws ArithmeticException, and MIN_VALUE / -1
     * wraps to MIN_VALUE as Java division does.
     */
    public static int divideRounding(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        roundingMode.getClass();
        if (divisor != 0) {
            int quotient = dividend / divisor;
            // Java division truncates toward zero, so a nonzero remainder means the true quotient
            // lies strictly between quotient and quotient + signum.
            int remainder = dividend - (divisor * quotient);
            if (remainder != 0) {
                // signum is 1 when both operands share a sign and -1 otherwise. The XOR's sign
                // bit, shifted arithmetically, gives 0 or -1, and OR with 1 turns that into 1 or
                // -1. For 7 and 2 it is 1; for -7 and 2 it is -1.
                int signum = 1 | ((dividend ^ divisor) >> 31);
                switch (roundingMode) {
                    case UNNECESSARY:
                        if (remainder != 0) {
                            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                        }
                        return quotient;
                    case DOWN:
                        return quotient;
                    case FLOOR:
                        if (signum < 0) {
                            break;
                        }
                        return quotient;
                    case UP:
                        break;
                    case CEILING:
                        if (signum > 0) {
                            break;
                        }
                        return quotient;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN: {
                        int abs = Math.abs(remainder);
                        int halfComparison = abs - (Math.abs(divisor) - abs);
                        if (halfComparison == 0) {
                            RoundingMode halfUp = RoundingMode.HALF_UP;
                            RoundingMode halfEven = RoundingMode.HALF_EVEN;
                            return quotient;
                        }
                        if (halfComparison > 0) {
                            break;
                        }
                        return quotient;
                    }
                    default:
                        throw new AssertionError();
                }
                // Reached only by breaking out of the switch. It steps the truncated quotient one
                // unit away from zero, e.g. 3 + 1 = 4 for 7/2.
                return quotient + signum;
            }
            return quotient;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * Returns log2 of a positive power of two. For example, 8 has 28 leading zeros, so it gives 31
     * - 28 = 3. An input of 6 fails the power-of-two test and throws ArithmeticException.
     */
    public static int log2Exact(int i) {
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        if (i > 0) {
            switch (roundingMode) {
                case UP:
                case CEILING:
                    return 32 - Integer.numberOfLeadingZeros(i - 1);
                case DOWN:
                case FLOOR:
                    return 31 - Integer.numberOfLeadingZeros(i);
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int numberOfLeadingZeros = Integer.numberOfLeadingZeros(i);
                    return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - i) >>> 31);
                }
                case UNNECESSARY:
                    // Only exact powers of two are accepted.
                    if (((i > 0 ? 1 : 0) & ((i - 1 & i) != 0 ? 0 : 1)) == 0) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    // For a power of two, 31 minus its leading zeros is the index of its single
                    // set bit.
                    return 31 - Integer.numberOfLeadingZeros(i);
                default:
                    throw new AssertionError();
            }
        }
        // Non-positive input builds a message around i and hands it to the helper. The 0 is
        // returned only if that helper returns.
        WindowHelper.throwIllegalArgument(Formats.wrapInt(i, "", ") must be > 0"));
        return 0;
    }
}
