/*
 * Immutable message made of an int command, two int arguments and a byte payload. Equality,
 * hashing and text form all work on the payload's contents, not on which array holds it.
 */
package unnamed;

import java.util.Arrays;

public final class AdbMessage {
    public final int command;
    public final int arg0;
    public final int arg1;
    public final byte[] data;

    public AdbMessage(int i, int i2, int i3, byte[] bArr) {
        this.command = i;
        this.arg0 = i2;
        this.arg1 = i3;
        this.data = bArr;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AdbMessage) {
            AdbMessage adbMessage = (AdbMessage) obj;
            // Arrays.equals compares the payloads byte by byte, so two messages with equal bytes
            // in different arrays are equal, and two null payloads also match.
            if (this.command == adbMessage.command && this.arg0 == adbMessage.arg0 && this.arg1 == adbMessage.arg1 && Arrays.equals(this.data, adbMessage.data)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds command, arg0 and arg1 with multiplier 31, then adds the content hash of data.
        // Example: command 1, arg0 2, arg1 3, null data gives ((1*31+2)*31+3)*31 = 31806, plus 0
        // for the null array.
        return Arrays.hashCode(this.data) + (((((this.command * 31) + this.arg0) * 31) + this.arg1) * 31);
    }

    public final String toString() {
        // Arrays.toString prints the payload as a bracketed list of byte values rather than an
        // array identity.
        String arrays = Arrays.toString(this.data);
        int i = this.command;
        int i2 = this.arg0;
        int i3 = this.arg1;
        return FormatUtils.buildMessage(i, i2, "AdbMessage(command=", ", arg0=", ", arg1=").append(i3).append(", data=").append(arrays).append(")").toString();
    }
}
