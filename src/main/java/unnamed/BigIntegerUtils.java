/*
 * Converts a BigInteger into a fixed-size array of 32-bit words by dividing it by 2^32 again and
 * again.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegerUtils {
    public static long timeoutMillis = 30000;

    public static int retryCount = 3;

    public static volatile boolean enabled = true;

    /**
     * Splits the BigInteger into 64 32-bit words, least significant word first.
     */
    public static final int[] toIntWords(BigInteger bigInteger) {
        int[] integerOctets = new int[64];
        BigInteger divisor = BigInteger.ONE.shiftLeft(32);

        int index = 0;
        while (index < 64) {
            // intValue keeps the low 32 bits, so a word of 2^31 or more reads as negative. For
            // 2^32+5 the array starts 5, 1 and the rest stay 0, and bits above the 64th word are
            // dropped.
            BigInteger[] parts = bigInteger.divideAndRemainder(divisor);

            // Quotient
            bigInteger = parts[0];
            // Remainder
            integerOctets[index] = parts[1].intValue();

            index++;

        }

        return integerOctets;
    }
}
