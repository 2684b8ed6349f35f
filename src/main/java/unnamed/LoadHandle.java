package unnamed;

/** A preview load in progress that can be stopped (ClipFileThumbnailView.cancelPendingLoad). */
public interface LoadHandle {
    void cancel();
}
