package unnamed;

public final class ListItem implements HeadingContract {
    public final int depth;

    public ListItem(int i) {
        this.depth = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        return this.depth == ((ListItem) obj).depth;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.depth);
    }

    @Override
    public final String toString() {
        return Formats.format(this.depth, "ListItem(depth=", ")");
    }
}
