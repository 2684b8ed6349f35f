package unnamed;

/**
 * A zoom level and the image point (as fractions 0..1 of the image size) shown at the centre of
 * the view.
 */
public final class ZoomState {
    public final float scale;
    public final float focusX;
    public final float focusY;

    public ZoomState(float scale, float focusX, float focusY) {
        this.scale = scale;
        this.focusX = focusX;
        this.focusY = focusY;
    }
}
