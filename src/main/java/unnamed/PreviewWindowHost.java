package unnamed;

/**
 * The floating preview window as the video controls inside it see it: they show or hide the
 * window's chrome together with their own, and move the window while dragged.
 */
public interface PreviewWindowHost {
    void setControlsShown(boolean shown);

    void updateControls();

    void onDragStart();

    Bounds currentBounds();

    void applyBounds(Bounds bounds);

    void setManualSize(boolean manual);
}
