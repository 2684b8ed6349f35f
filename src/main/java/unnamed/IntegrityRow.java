/*
 * Immutable row that pairs an IntegrityIssueKind with a count and three flags, with value equality
 * over all five fields. kind is required, and the other fields are primitives.
 */
package unnamed;

import app.welrizo.sdk.IntegrityIssueKind;

public final class IntegrityRow {
    public final IntegrityIssueKind kind;
    public final long count;
    public final boolean isReadOnly;
    public final boolean isDestructive;
    public final boolean checked;

    public IntegrityRow(IntegrityIssueKind kind, long count, boolean isReadOnly, boolean isDestructive, boolean checked) {
        // Fails with NullPointerException at construction when kind is null, so equals, hashCode
        // and toString can dereference it.
        kind.getClass();
        this.kind = kind;
        this.count = count;
        this.isReadOnly = isReadOnly;
        this.isDestructive = isDestructive;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntegrityRow)) return false;
        IntegrityRow that = (IntegrityRow) other;
        // Reference comparison: the kinds must be the same object, not merely equal.
        if (this.kind != that.kind) return false;
        if (this.count != that.count) return false;
        if (this.isReadOnly != that.isReadOnly) return false;
        if (this.isDestructive != that.isDestructive) return false;
        return this.checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, starting from kind times 31, through the
        // helper combiners. The checked hash is added last.
        return Boolean.hashCode(this.checked) + SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(Logger2.hashCombineLong(this.kind.hashCode() * 31, 31, this.count), 31, this.isReadOnly), 31, this.isDestructive);
    }

    @Override
    public final String toString() {
        long count = this.count;
        // The count prints as unsigned, so a count of -1 appears as 18446744073709551615.
        String unsignedString = Long.toUnsignedString(count);
        StringBuilder builder = new StringBuilder("IntegrityRow(kind=");
        builder.append(this.kind);
        builder.append(", count=");
        builder.append(unsignedString);
        builder.append(", isReadOnly=");
        Logger2.appendBooleanFields(builder, this.isReadOnly, ", isDestructive=", this.isDestructive, ", checked=");
        return Logger2.finishWith(builder, this.checked, ")");
    }
}
