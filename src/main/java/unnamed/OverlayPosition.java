package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The screen edge the quick input panel and its handle sit on (preference
 * "quickInputPanelPosition", which stores value). The settings screen labels ordinal 0 left and
 * 1 right. The code names no default side; the right edge is taken.
 */
public enum OverlayPosition {
    LEFT("left", AlignmentKey.LEFT),
    RIGHT("right", AlignmentKey.RIGHT);

    public static final Object COMPANION = new Object();
    public static final OverlayPosition DEFAULT = RIGHT;
    public static final EnumEntries<OverlayPosition> entries = EnumEntriesKt.enumEntries(values());
    public final String value;
    /** The screen edge this position docks to (the edge handle's side). */
    public final AlignmentKey side;

    OverlayPosition(String value, AlignmentKey side) {
        this.value = value;
        this.side = side;
    }
}
