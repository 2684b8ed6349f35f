/*
 * Holds the parts of a protobuf lite message description and decodes the leading flags from its
 * info string. The constructor reads one or more chars into flags, and getSyntax maps bits of the
 * result to a syntax number.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class ProtoMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        this.defaultInstance = messageLite;
        this.info = str;
        this.objects = objArr;
        int charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Chars from 0xD800 up carry 13 bits each; the first smaller char ends the value
        int i = 13;
        int i2 = charAt & 8191;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= 55296) {
                i2 |= (charAt2 & 8191) << i;
                i += 13;
                i3 = i4;
            } else {
                // Example: chars 0xD801 then 0x0002 give 1 from the first char, then (2 << 13) | 1
                // = 16385.
                this.flags = (charAt2 << i) | i2;
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 wins and gives 1; otherwise bit 4 gives 3, and neither gives 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return ((i & 4) == 4) ? 3 : 2;
    }
}
