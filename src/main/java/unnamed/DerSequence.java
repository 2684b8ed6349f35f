/*
 * Holds an ordered list of encodable elements and writes them as one tagged group, with the tag
 * value 48. Its encoded length is a fixed header of 4 bytes, or 3 when the tag is omitted, plus
 * the full tagged length of each element in turn.
 */
package unnamed;

import java.io.IOException;

public final class DerSequence extends ArrayHolder {
      public DerSequence() {
      }

      public DerSequence(ByteArrayList elements) {
            super(elements);
      }

      public DerSequence(SerializableValue element) {
            super(element);
      }

      @Override
      public final void encode(TaggedAdapter out, boolean withTag) throws IOException {
            out.writeMessageGroup(withTag, 48, this.elements);
      }

      @Override
      public final int encodedLength(boolean withTag) {
            // With the tag and two elements of 5 bytes each, the total is 4 + 5 + 5 = 14.
            int total = withTag ? 4 : 3;
            int length = this.elements.length;

            for (int i = 0; i < length; i++) {
                  total += this.elements[i].toPrimitive().encodedLength(true);
            }

            return total;
      }
}
