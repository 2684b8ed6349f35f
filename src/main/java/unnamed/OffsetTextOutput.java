/*
 * Immutable value that pairs a long offset with a piece of text output; equality, hashing and
 * printing all use both fields.
 */
package unnamed;

public final class OffsetTextOutput implements RunEvent {
    public final long offset;
    public final String text;

    public OffsetTextOutput(long offset, String text) {
        this.offset = offset;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OffsetTextOutput)) {
                return false;
            }
            OffsetTextOutput offsetTextOutput = (OffsetTextOutput) other;
            // text must be non-null, because equals and hashCode both call methods on it.
            if (this.offset != offsetTextOutput.offset || !this.text.equals(offsetTextOutput.text)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Offset 1 with text "a" gives 97 + 1 * 31 = 128.
        return this.text.hashCode() + (Long.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        // The offset is formatted by UnsignedLong.toUnsignedString, not by plain long
        // concatenation.
        return SharedHelpers.concatFive("Output(offset=", UnsignedLong.toUnsignedString(this.offset), ", text=", this.text, ")");
    }
}
