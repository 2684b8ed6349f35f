package unnamed;

public final class ListItem implements HeadingContract {
    public final int depth;

    /** A row of a choice sheet (OptionListAdapter); null for a heading item. */
    public final String id;
    public final FieldLabel label;
    public final String description;
    public final String group;
    /** Pinned rows stay visible while the sheet is filtered and show in the primary colour. */
    public final boolean pinned;

    public ListItem(int i) {
        this.depth = i;
        this.id = null;
        this.label = null;
        this.description = null;
        this.group = null;
        this.pinned = false;
    }

    /**
     * A choice-sheet row. The callers pass a defaults mask last: bit 16 leaves pinned at its
     * default (false); without it the row is pinned (the add/custom entries, mask 12).
     */
    public ListItem(String id, FieldLabel label, String description, String group, int mask) {
        this.depth = 0;
        this.id = id;
        this.label = label;
        this.description = description;
        this.group = group;
        this.pinned = (mask & 16) == 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem other = (ListItem) obj;
        return this.depth == other.depth && java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.label, other.label)
                && java.util.Objects.equals(this.description, other.description)
                && java.util.Objects.equals(this.group, other.group) && this.pinned == other.pinned;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.depth, this.id, this.label, this.description, this.group, this.pinned);
    }

    @Override
    public final String toString() {
        return Formats.format(this.depth, "ListItem(depth=", ")");
    }
}
