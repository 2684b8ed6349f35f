/*
 * Immutable value that pairs a clip item with an integer index, with equality, hashing and text
 * all based on both.
 */
package unnamed;

import app.welrizo.clipboard.ClipItem;

public final class IndexedClipItem {
    public final int index;
    public final ClipItem item;

    public IndexedClipItem(int i, ClipItem clipItem) {
        this.index = i;
        this.item = clipItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedClipItem)) {
            return false;
        }
        IndexedClipItem indexedClipItem = (IndexedClipItem) obj;
        // Both fields must match, and item must be non-null because equals is called on it.
        return this.index == indexedClipItem.index && this.item.equals(indexedClipItem.item);
    }

    public final int hashCode() {
        // Combines as 31 * index + item hash, so index 2 with an item hash of 5 gives 67.
        return (Integer.hashCode(this.index) * 31) + this.item.hashCode();
    }

    public final String toString() {
        return "IndexedClipItem(index=" + this.index + ", item=" + this.item + ")";
    }
}
