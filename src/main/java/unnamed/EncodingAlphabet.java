/*
 * Validated character set for a power-of-two encoding. The constructor builds a reverse lookup
 * from ASCII code to index and derives chunk sizes from the alphabet length, which must be a power
 * of two. Equality and hashing use only the characters, so the name matters only to toString.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet {
    public final char[] alphabet;
    public final int bitsPerChar;
    public final int bytesPerChunk;
    public final int charsPerChunk;
    public final byte[] decodabet;
    public final String name;
    public final int mask;

    public EncodingAlphabet(String name, char[] alphabet) {
        super();
        // Slots stay -1 for characters outside the alphabet, and a slot that is already set marks
        // a duplicate character.
        byte[] decodabet = new byte[128];
        Arrays.fill(decodabet, (byte) -1);
        int index;
        for (index = 0; index < alphabet.length; ++index) {
            char ch = alphabet[index];
            boolean ascii = ch < 128;
            if (!ascii) {
                WindowHelper.throwIllegalArgument(com.google.common.base.Strings.lenientFormat("Non-ASCII character: %s", ch));
                throw null;
            }

            boolean unused = decodabet[ch] == -1;
            if (!unused) {
                WindowHelper.throwIllegalArgument(com.google.common.base.Strings.lenientFormat("Duplicate character: %s", ch));
                throw null;
            }

            decodabet[ch] = ((byte) index);
        }

        this.name = name;
        this.alphabet = alphabet;
        try {
            RoundingMode mode = RoundingMode.UNNECESSARY;
            // Exact log2 throws for lengths that are not powers of two, and that exception is
            // rethrown as an IllegalArgumentException naming the length.
            this.bitsPerChar = com.google.common.math.IntMath.log2(alphabet.length, mode);
        }
        catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
        }

        int trailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        // Shift binds looser than subtraction, so this is 1 << (3 - trailingZeros). A 32-character
        // alphabet gives 5 bits, 8 chars and 5 bytes per chunk; 64 characters give 6 bits, 4 chars
        // and 3 bytes.
        this.charsPerChunk = 1 << 3 - trailingZeros;
        this.bytesPerChunk = this.bitsPerChar >> trailingZeros;
        // With a power-of-two length, masking with length - 1 keeps the low bitsPerChar bits, for
        // example 31 for 32 characters.
        this.mask = alphabet.length - 1;
        this.decodabet = decodabet;
        boolean[] paddingFlags = new boolean[this.charsPerChunk];
        for (index = 0; index < this.bytesPerChunk; ++index) {
            RoundingMode mode = RoundingMode.CEILING;
            paddingFlags[com.google.common.math.IntMath.divide(index << 3, this.bitsPerChar, mode)] = true;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof EncodingAlphabet)) {
            return false;
        }

        char[] otherAlphabet = ((EncodingAlphabet) other).alphabet;
        if (Arrays.equals(this.alphabet, otherAlphabet)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.alphabet) + 0x4D5;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
