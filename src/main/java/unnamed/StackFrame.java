/*
 * Value type for one stack frame: program counter, symbol, optional file, offset and importance.
 * Equality, hashing and text cover all five fields.
 */
package unnamed;

import java.util.Objects;

public final class StackFrame extends AbstractFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // symbol must be non-null, since equals and hashCode call it directly. file goes through
        // Objects.equals, so two null files match.
        if (!(obj instanceof AbstractFrame)) {
            return false;
        }
        StackFrame other = (StackFrame) obj;
        return this.pc == other.pc
                && this.symbol.equals(other.symbol)
                && Objects.equals(this.file, other.file)
                && this.offset == other.offset
                && this.importance == other.importance;
    }

    @Override
    public final int hashCode() {
        long pc2 = this.pc;
        // Each long is folded to an int by xoring its high and low halves, then every field is
        // mixed in with the multiplier 1000003; a null file contributes 0. For pc = 0x100000002
        // the fold gives 1 ^ 2 = 3.
        int pcHash = (((int) (pc2 >>> 32 ^ pc2) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        String fileName = this.file;
        int fileHash = (pcHash ^ (fileName == null ? 0 : fileName.hashCode())) * 1000003;
        long offset1 = this.offset;
        return (fileHash ^ (int) (offset1 >>> 32 ^ offset1)) * 1000003 ^ this.importance;
    }

    @Override
    public final String toString() {
        long l = this.pc;
        String str = this.symbol;
        String str2 = this.file;
        long j2 = this.offset;
        int i = this.importance;
        // The text begins with Frame{ rather than the class name.
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(l);
        sb.append(", symbol=");
        sb.append(str);
        sb.append(", file=");
        sb.append(str2);
        sb.append(", offset=");
        sb.append(j2);
        sb.append(", importance=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }
}
