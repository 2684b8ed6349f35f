/*
 * Immutable page of search results: the items found, the offset to continue from, whether more
 * results remain, and a generation number. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchResult {
    public final ArrayList items;
    /**
     * toString prints this as unsigned, so a negative value shows as a large positive number; e.g.
     * -1 prints as 18446744073709551615.
     */
    public final long newOffset;
    public final boolean hasMore;
    public final long generation;

    public SearchResult(ArrayList arrayList, long newOffset, boolean hasMore, long generation) {
        this.items = arrayList;
        this.newOffset = newOffset;
        this.hasMore = hasMore;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResult) {
                SearchResult other = (SearchResult) obj;
                // items is compared with equals, so two lists with the same contents match; items
                // must be non-null.
                if (this.items.equals(other.items) && this.newOffset == other.newOffset && this.hasMore == other.hasMore && this.generation == other.generation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // items and newOffset are folded together by Logger2.hashCombineLong. The hasMore hash is
        // then added, the sum is scaled by 31, and the generation hash is added last.
        int b = Logger2.hashCombineLong(this.items.hashCode() * 31, 31, this.newOffset);
        return Long.hashCode(this.generation) + (b + Boolean.hashCode(this.hasMore)) * 31;
    }

    public final String toString() {
        return "SearchResult(items=" + this.items + ", newOffset=" + Long.toUnsignedString(this.newOffset) + ", hasMore=" + this.hasMore + ", generation=" + this.generation + ")";
    }
}
