/*
 * getInstance returns an existing PairSequence unchanged and null for null. Any other object is
 * read as an ArrayHolder sequence, whose first element becomes first and whose second element
 * becomes second. A sequence of any other size is passed to WindowHelper.reportInvalid, and null
 * is returned if that call returns. toPrimitive wraps both fields in an EncodedPair.
 */
package unnamed;

import java.util.Enumeration;

public final class PairSequence extends EncodableObject {
   public PrimaryElement first;
   public FixedCodec second;

   public static PairSequence getInstance(Object obj) {
      if (obj instanceof PairSequence) {
         return (PairSequence)obj;
      } else {
         if (obj != null) {
            ArrayHolder sequence = ArrayHolder.fromObject(obj);
            PairSequence pair = new PairSequence();
            if (sequence.size() == 2) {
               Enumeration elements = sequence.elements();
               pair.first = PrimaryElement.fromObject(elements.nextElement());
               pair.second = FixedCodec.fromObject(elements.nextElement());
               return pair;
            }

            WindowHelper.reportInvalid(sequence.size(), "Bad sequence size: ");
         }

         return null;
      }
   }

   @Override
   public final SerializableValue toPrimitive() {
      return new EncodedPair(this.first, this.second);
   }
}
