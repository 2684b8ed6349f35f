/*
 * Holds a message schema together with its info string and object table, and decodes a flags
 * integer from the leading chars of the info string.
 */
package unnamed;

public final class MessageInfo {
    public final SchemaMessage schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(SchemaMessage schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        // Flags are packed into the leading chars in 13-bit chunks; a char below 0xD800 ends the value.
        char charAt = info.charAt(0);
        // Example: a first char of 0x1234 is below the threshold, so flags is 0x1234. A first char
        // of 0xE001 contributes 0x0001; a following char of 0x0002 ends the value, giving 0x0001 |
        // (0x0002 << 13) = 0x4001.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = info.charAt(i2);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                this.flags = i | (charAt2 << i3);
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 takes precedence over bit 2: flags 5 returns 1, flags 4 returns 3, and flags with
        // neither bit set return 2.
        if ((i & 1) != 0) {
            return 1;
        }
        if ((i & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
