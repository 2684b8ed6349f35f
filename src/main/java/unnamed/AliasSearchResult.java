/*
 * Holds one page of alias search results: the found items, the offset to resume from, and whether
 * more results remain. Equality compares all three fields in turn, and hashCode and toString build
 * on the same three values.
 */
package unnamed;

import java.util.ArrayList;

// 结果类型
public final class AliasSearchResult {

    public final ArrayList items;
    /**
     * Offset the next search resumes from; toString prints it unsigned, so a negative long appears
     * as a large positive number.
     */
    public final long newOffset;
    public final boolean hasMore;

    public AliasSearchResult(ArrayList items, long newOffset, boolean hasMore) {
        this.items = items;
        this.newOffset = newOffset;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliasSearchResult)) {
            return false;
        }
        AliasSearchResult other = (AliasSearchResult) o;
        if (!this.items.equals(other.items)) {
            return false;
        }
        if (this.newOffset != other.newOffset) {
            return false;
        }
        return this.hasMore == other.hasMore;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 goes to combineLongHash together with 31 and newOffset, and the
        // hasMore hash is added to that result.
        return Boolean.hashCode(this.hasMore) + Logger2.combineLongHash(this.items.hashCode() * 31, 31, this.newOffset);
    }

    @Override
    public final String toString() {
        // newOffset is printed as the unsigned value it holds.
        String offset = Long.toUnsignedString(this.newOffset);
        return Logger2.appendBooleanAndClose(new StringBuilder("AliasSearchResult(items=").append(this.items).append(", newOffset=").append(offset).append(", hasMore="), this.hasMore, ")");
    }
}
