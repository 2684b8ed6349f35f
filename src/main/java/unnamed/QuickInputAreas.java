package unnamed;

/** Touch areas of the quick input window, in the window's own pixels. */
public final class QuickInputAreas {
    private QuickInputAreas() {
    }

    /**
     * The strip {@code size} pixels wide along the side the window is aligned to (LEFT or RIGHT),
     * from {@code top} down to the bottom of a window of the given width and height.
     */
    public static Bounds edgeArea(int width, int height, AlignmentKey alignment, int top, int size) {
        int x = alignment == AlignmentKey.LEFT ? 0 : width - size;
        return new Bounds(x, top, size, Math.max(0, height - top));
    }
}
