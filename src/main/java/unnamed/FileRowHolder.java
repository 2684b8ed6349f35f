package unnamed;

/**
 * Holder of one thumbnail tile of a clip's media grid.
 */
public final class FileRowHolder extends ItemHolder {
    public final SelectableThumbnailView thumbnailView;

    public FileRowHolder(SelectableThumbnailView thumbnailView) {
        super(thumbnailView);
        this.thumbnailView = thumbnailView;
    }
}
