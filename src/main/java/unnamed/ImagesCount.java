/*
 * One kind of FilesValue holding an image count. Two instances are equal exactly when their counts
 * match.
 */
package unnamed;

public final class ImagesCount implements FilesValue {
    public final int count;

    public ImagesCount(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesCount)) {
            return false;
        }
        return this.count == ((ImagesCount) obj).count;
    }

    public final int hashCode() {
        // Integer.hashCode returns the count itself, so count 3 hashes to 3 and equal counts
        // always hash alike.
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return Formats.format(this.count, "Images(count=", ")");
    }
}
