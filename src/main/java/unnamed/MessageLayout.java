/*
 * Wraps a protobuf message together with its layout string and object array. The constructor
 * decodes a flags integer from the leading chars of the string, and getKind classifies the message
 * from two of those flag bits.
 */
package unnamed;

public final class MessageLayout {

    public final com.google.protobuf.MessageLite schema;
    public final String layoutString;
    public final Object[] objects;
    public final int flags;

    public MessageLayout(com.google.protobuf.MessageLite schema, String layoutString, Object[] objects) {
        this.schema = schema;
        this.layoutString = layoutString;
        this.objects = objects;
        int i = 1;
        char charAt = layoutString.charAt(0);
        // A char below 55296 ends the value, so a first char of 5 gives flags 5.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Flags spanning several chars are stored 13 bits per char
        int c = charAt & 8191;
        int i2 = 13;
        while (true) {
            int i3 = i + 1;
            char charAt2 = layoutString.charAt(i);
            if (charAt2 < 55296) {
                this.flags = c | (charAt2 << i2);
                return;
            }
            // Example: chars 55297 then 2 give 55297 & 8191 = 6145, then 2 shifted left by 13 adds
            // 16384, so flags = 22529.
            c |= (charAt2 & 8191) << i2;
            i2 += 13;
            i = i3;
        }
    }

    public final int getKind() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        // Bit 1 wins over bit 4. Flags 5 gives 1, flags 4 gives 3, and flags 0 gives 2.
        return (i & 4) == 4 ? 3 : 2;
    }
}
