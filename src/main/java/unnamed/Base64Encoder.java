/*
 * Encodes bytes as Base64 text with a 64-character alphabet and '=' as the padding character. Each
 * full group of three bytes is packed into a 24-bit value and split into four 6-bit alphabet
 * indexes. A remaining one- or two-byte tail is handed to the inherited encodeBlock.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {
    public Base64Encoder(String alphabet, String strEncoding) {
        super(
                new Alphabet(alphabet, strEncoding.toCharArray()),
                '=');
        // The Alphabet's character array must hold exactly 64 entries, because every output
        // character indexes it with six bits.
        Checks.checkArgument(super.alphabet.alphabet.length == 64);
    }

    @Override
    public final void encodeChunk(StringBuilder builder, byte[] bytes, int i) throws IOException {
        // i is the count of bytes to encode and must lie in 0..bytes.length.
        Checks.checkPositionIndexes(0, i, bytes.length);
        int offset = 0;
        // Every three input bytes become four alphabet characters
        for (; offset + 3 <= i; offset += 3) {
            // Masking with 255 stops negative bytes from sign-extending. For example, 0x4D 0x61
            // 0x6E give 0x4D616E, which splits into indexes 19, 22, 5 and 46.
            int bits = (bytes[offset + 2] & 255)
                    | ((bytes[offset] & 255) << 16)
                    | ((bytes[offset + 1] & 255) << 8);
            Alphabet encoding = super.alphabet;
            char[] leadingChars = encoding.alphabet;
            char[] chars = encoding.alphabet;
            // No mask is needed here: a 24-bit value shifted right by 18 is already below 64.
            builder.append(leadingChars[bits >>> 18]);
            builder.append(chars[(bits >>> 12) & 63]);
            builder.append(chars[(bits >>> 6) & 63]);
            builder.append(chars[bits & 63]);
        }
        // Only a tail of one or two bytes can reach this point.
        if (offset < i) {
            encodeBlock(builder, bytes, offset, i - offset);
        }
    }
}
