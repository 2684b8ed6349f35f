/*
 * Value describing a move of clip clipId next to anchor anchorId, placed before it when before is
 * true and after it otherwise. It compares, hashes and prints by all three fields.
 */
package unnamed;

public final class FolderItemMove {
    public final boolean before;
    public final String clipId;
    public final String anchorId;

    public FolderItemMove(String clipId, String anchorId, boolean before) {
        this.clipId = clipId;
        this.anchorId = anchorId;
        this.before = before;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderItemMove)) {
            return false;
        }
        FolderItemMove folderItemMove = (FolderItemMove) obj;
        if (!ViewDragCallback.areEqual(this.clipId, folderItemMove.clipId) || !ViewDragCallback.areEqual(this.anchorId, folderItemMove.anchorId) || this.before != folderItemMove.before) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // clipId's hash is taken directly, so clipId must be non-null. That hash times 31 is
        // combined with anchorId through Formats.hashWith, and before's hash is added.
        return Boolean.hashCode(this.before) + Formats.hashWith(this.clipId.hashCode() * 31, 31, this.anchorId);
    }

    @Override
    public final String toString() {
        // The text reads "FolderItemMove(clipId=…, anchorId=…, before=…)", built from pieces
        // passed to Logger2.
        StringBuilder builder = Logger2.builderOf("FolderItemMove(clipId=", this.clipId, ", anchorId=", this.anchorId, ", before=");
        return Logger2.finish(builder, this.before, ")");
    }
}
