/*
 * Builds and always throws MissingFieldException, naming each field whose bit is set in the
 * required mask but not in the seen mask.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.MissingFieldException;

public abstract class MissingFieldsThrower {
    public static final void throwMissingFields(int seenMask, int goldenMask, Descriptor descriptor) {
        descriptor.getClass();
        ArrayList<String> missingFields = new ArrayList<String>();
        // Bit i set means field i is required but was not read. For example, golden 0b1011 and
        // seen 0b0001 give 0b1010, which names fields 1 and 3.
        int missingBits = goldenMask & ~seenMask;
        int index = 0;
        // Tests all 32 bits. The unsigned shift brings in zeros, so bit 31 is checked like the
        // rest.
        while (index < 32) {
            if ((missingBits & 1) != 0) {
                missingFields.add(descriptor.getFieldName(index));
            }
            missingBits >>>= 1;
            ++index;
        }
        // Throws even when no bit is missing, with an empty list.
        throw new MissingFieldException(missingFields, descriptor.getName());
    }
}
