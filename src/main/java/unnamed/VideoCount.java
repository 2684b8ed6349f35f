package unnamed;

/**
 * Files state holding a count.
 */
public final class VideoCount implements FilesValue {
    public final int count;

    public VideoCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof VideoCount && this.count == ((VideoCount) other).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Formats.wrapInt(this.count, "Videos(count=", ")");
    }
}
