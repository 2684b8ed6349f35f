package unnamed;

/**
 * The colour picked for one bucket of the data manager's overview (from its app's icon), keyed by
 * the bucket's key.
 */
public final class BucketColorSelection {
    public final String key;
    public final int color;

    public BucketColorSelection(String key, int color) {
        this.key = key;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BucketColorSelection)) {
            return false;
        }
        BucketColorSelection that = (BucketColorSelection) other;
        return this.key.equals(that.key) && this.color == that.color;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "BucketColorSelection(key=" + this.key + ", color=" + this.color + ")";
    }
}
