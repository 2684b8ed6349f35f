/*
 * Value object for one draft entry: an index plus optional text, html and source index, with
 * comparing, hashing and printing over all four fields.
 */
package unnamed;

public final class DraftItem {
    public final int index;
    public final String text;
    public final String html;
    /**
     * May be null, as may text and html; hashCode counts each null field as 0.
     */
    public final Integer sourceIndex;

    public DraftItem(int index, String str, String str2, Integer num) {
        this.index = index;
        this.text = str;
        this.html = str2;
        this.sourceIndex = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftItem)) {
            return false;
        }
        DraftItem draftItem = (DraftItem) other;
        // The index is compared first, so items with different indexes are unequal without the
        // strings being checked.
        return this.index == draftItem.index
                && ViewDragCallback.areEqual(this.text, draftItem.text)
                && ViewDragCallback.areEqual(this.html, draftItem.html)
                && ViewDragCallback.areEqual(this.sourceIndex, draftItem.sourceIndex);
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier chain in field order; for example, index 2 with every
        // other field null gives ((2*31)*31)*31 = 59582.
        int hashCode = Integer.hashCode(this.index) * 31;
        String str = this.text;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.html;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.sourceIndex;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.index;
        String str = this.text;
        String str2 = this.html;
        Integer num = this.sourceIndex;
        return "DraftItem(index=" + i + ", text=" + str + ", html=" + str2 + ", sourceIndex=" + num + ")";
    }
}
