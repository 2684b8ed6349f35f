/*
 * Encodes bytes as uppercase hex using a 512-entry table built once, so each byte costs two table
 * reads.
 */
package unnamed;

import java.io.IOException;

public final class Base16Encoder extends BaseEncodingImpl {
   public final char[] hexChars;

 public Base16Encoder() {
      super(new BaseEncoding("base16()", new char[]{
              '0','1','2','3','4','5','6','7',
              '8','9','A','B','C','D','E','F'
            }), null);
      BaseEncoding encoding = super.alphabet;

      // Entries 0–255 hold each byte's high-nibble digit and entries 256–511 hold its low-nibble
      // digit. For byte 0xAB (171), chars[171] is 'A' and chars[427] is 'B'.
      this.hexChars = new char[512];

      char[] alphabet = encoding.alphabet;
      int alphabetSize = alphabet.length;

      Checks.checkArgument(alphabetSize == 16);

      for (int i = 0; i < 256; i++) {
         char[] chars = this.hexChars;
         chars[i] = alphabet[i >>> 4];       // high nibble
         chars[i | 0x100] = alphabet[i & 0xF]; // low nibble
      }
   }

   public final void encodeTo(StringBuilder builder, byte[] data, int length)
           throws IOException {

      int dataLength = data.length;
      // Only the first length bytes are encoded; a length above data.length fails the check.
      Checks.checkPositionIndexes(0, length, dataLength);

      for (int j = 0; j < length; j++) {
         // Masking turns the signed byte into 0–255, so -1 becomes 255 and encodes as "FF".
         int value = data[j] & 0xFF;
         char[] chars = this.hexChars;

         builder.append(chars[value]);
         builder.append(chars[value | 0x100]);
      }
   }
}
