/*
 * Immutable value for one clip text entry: a kind, the source string, an optional rendered bitmap
 * and a truncated flag, used as a DocumentState. Equality and hashing cover all four fields, and
 * toString prints them under the label Text.
 */
package unnamed;

import app.welrizo.sdk.ClipTextKind;

public final class ClipTextValue implements DocumentState {
    public final ClipTextKind kind;
    public final String source;
    public final PendingBitmap rendered;
    public final boolean truncated;

    public ClipTextValue(ClipTextKind kind, String source, PendingBitmap rendered, boolean truncated) {
        // Fails fast with NullPointerException when kind is null. The other arguments are stored
        // unchecked, and rendered may be null.
        kind.getClass();
        this.kind = kind;
        this.source = source;
        this.rendered = rendered;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClipTextValue) {
            ClipTextValue clipTextValue = (ClipTextValue) obj;
            // kind is compared by reference, source by content, rendered through
            // ViewDragCallback.areEqual, and truncated by value.
            if (this.kind == clipTextValue.kind && this.source.equals(clipTextValue.source) && ViewDragCallback.areEqual(this.rendered, clipTextValue.rendered) && this.truncated == clipTextValue.truncated) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCodeM = Formats.hashCombineString(this.kind.hashCode() * 31, 31, this.source);
        PendingBitmap pendingBitmap = this.rendered;
        // A null rendered contributes 0. Boolean.hashCode adds 1231 for true and 1237 for false as
        // the last term.
        return Boolean.hashCode(this.truncated) + ((hashCodeM + (pendingBitmap == null ? 0 : pendingBitmap.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        ClipTextKind clipTextKind = this.kind;
        String str = this.source;
        PendingBitmap pendingBitmap = this.rendered;
        boolean z = this.truncated;
        StringBuilder sb = new StringBuilder();
        sb.append("Text(kind=");
        sb.append(clipTextKind);
        sb.append(", source=");
        sb.append(str);
        sb.append(", rendered=");
        sb.append(pendingBitmap);
        sb.append(", truncated=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
