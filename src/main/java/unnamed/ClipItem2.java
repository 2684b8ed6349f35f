/*
 * Immutable pairing of a MIME type with a ClipData item, compared by value: two instances are
 * equal when both fields are equal.
 */
package unnamed;

import android.content.ClipData;

public final class ClipItem2 {
    public final ClipData.Item item;
    public final String mimeType;

    public ClipItem2(String mimeType, ClipData.Item item) {
        this.mimeType = mimeType;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClipItem2) {
            ClipItem2 clipItem2 = (ClipItem2) obj;
            if (this.mimeType.equals(clipItem2.mimeType) && this.item.equals(clipItem2.item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination. Both fields must be non-null here and in equals.
        return this.item.hashCode() + (this.mimeType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Item(mimeType=" + this.mimeType + ", item=" + this.item + ")";
    }
}
