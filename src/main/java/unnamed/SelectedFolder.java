/*
 * A value type for a selected folder id; a null id fails in the constructor, and equality and
 * hashing use the id.
 */
package unnamed;

public final class SelectedFolder {
    public final String folderId;

    public SelectedFolder(String folderId) {
        folderId.getClass();
        this.folderId = folderId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectedFolder) {
            } else {
                return false;
            }
        }
        // Reached only for the same instance or another SelectedFolder, so the cast cannot fail.
        return ViewDragCallback.areEqual(this.folderId, ((SelectedFolder) obj).folderId);
    }

    public final int hashCode() {
        return this.folderId.hashCode();
    }

    public final String toString() {
        return SharedHelpers.concatThree("Selected(folderId=", this.folderId, ")");
    }
}
