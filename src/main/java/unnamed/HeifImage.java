/*
 * Immutable ImagePath value holding one file path, with equality, hash and string form all taken
 * from that path alone.
 */
package unnamed;

public final class HeifImage implements ImagePath {
    public final String path;

    public HeifImage(String path) {
        super();
        // Rejects a null path at construction, so getPath and hashCode never see null.
        path.getClass();
        this.path = path;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HeifImage)) {
            return false;
        } else {
            String otherPath = ((HeifImage) other).path;
            return ViewDragCallback.areEqual(this.path, otherPath);
        }
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return SharedHelpers.concatThree("HeifImage(path=", this.path, ")");
    }
}
