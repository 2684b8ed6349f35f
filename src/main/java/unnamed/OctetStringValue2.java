/*
 * Wraps a byte array as a string-typed serializable value. Its text is the bytes decoded by
 * Utf8Codec, and equality and hashing go by byte content. It is written with tag value 27.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue2 extends SerializableValue implements org.bouncycastle.asn1.ASN1String {
   public final byte[] bytes;

   /**
    * The array is stored as given, so later changes by the caller show through this value.
    */
   public OctetStringValue2(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final String getString() {
      return Utf8Codec.bytesToString(this.bytes);
   }

   @Override
   public final int hashCode() {
      return org.bouncycastle.util.Arrays.hashCode(this.bytes);
   }

   @Override
   public final boolean isCompatibleWith(SerializableValue other) {
      boolean equal;
      // Values are compatible only when both are this type and their bytes match element by
      // element.
      if (other instanceof OctetStringValue2) {
         equal = Arrays.equals(this.bytes, ((OctetStringValue2)other).bytes);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final boolean isDefault() {
      return false;
   }

   @Override
   public final int computeSize(boolean flag) {
      // The size depends only on the byte length and the flag, which selects how the header is
      // counted.
      return TaggedAdapter.computeSizeWithFlag(this.bytes.length, flag);
   }

   @Override
   public final String toString() {
      return Utf8Codec.bytesToString(this.bytes);
   }

   @Override
   public final void writeContents(TaggedAdapter out, boolean flag) throws IOException {
      out.writeTaggedBytes(27, flag, this.bytes);
   }
}
