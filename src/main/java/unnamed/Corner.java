package unnamed;

import java.util.List;

/** A corner of a window, where a resize handle sits; its index is the "arcCorner" attribute value. */
public enum Corner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight;

    /** The corners by index. */
    public static final List<Corner> byIndex = List.of(values());
}
