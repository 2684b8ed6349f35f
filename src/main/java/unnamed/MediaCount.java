package unnamed;

/**
 * Files state holding a count.
 */
public final class MediaCount implements FilesValue {
    public final int count;

    public MediaCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof MediaCount && this.count == ((MediaCount) other).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Formats.wrapInt(this.count, "Media(count=", ")");
    }
}
