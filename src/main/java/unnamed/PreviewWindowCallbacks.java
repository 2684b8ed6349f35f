package unnamed;

/** Links the video controls to their preview window; keeps the window bounds saved at drag start. */
public final class PreviewWindowCallbacks {
    public final PreviewWindowHost window;
    public Bounds savedBounds;

    public PreviewWindowCallbacks(PreviewWindowHost window) {
        this.window = window;
    }
}
