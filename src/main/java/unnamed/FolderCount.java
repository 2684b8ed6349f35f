package unnamed;

/**
 * Files state holding a count.
 */
public final class FolderCount implements FilesValue {
    public final int count;

    public FolderCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FolderCount && this.count == ((FolderCount) other).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Formats.wrapInt(this.count, "Folders(count=", ")");
    }
}
