package unnamed;

/**
 * Files state holding a count.
 */
public final class ItemCount implements FilesValue {
    public final int count;

    public ItemCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ItemCount && this.count == ((ItemCount) other).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Formats.wrapInt(this.count, "Items(count=", ")");
    }
}
