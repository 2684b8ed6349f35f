/*
 * Document state for an office file: its kind, its text, and whether that text was truncated,
 * compared and hashed as a value.
 */
package unnamed;

public final class OfficeDocument implements DocumentState {
    public final OfficeKind kind;
    public final boolean truncated;
    public final PendingBitmap text;

    public OfficeDocument(OfficeKind officeKind, PendingBitmap pendingBitmap, boolean z) {
        this.kind = officeKind;
        this.text = pendingBitmap;
        this.truncated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfficeDocument)) {
            return false;
        }
        OfficeDocument officeDocument = (OfficeDocument) obj;
        // kind is compared by reference; a null text makes equals and hashCode throw
        // NullPointerException.
        return this.kind == officeDocument.kind && this.text.equals(officeDocument.text) && this.truncated == officeDocument.truncated;
    }

    public final int hashCode() {
        // Computes (kind * 31 + text) * 31 + truncated from each field's hash code.
        return Boolean.hashCode(this.truncated) + ((this.text.hashCode() + (this.kind.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Office(kind=");
        sb.append(this.kind);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", truncated=");
        return Logger2.appendBoolean(sb, this.truncated, ")");
    }
}
