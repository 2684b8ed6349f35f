package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the quick input window shows (preference "quickInputDisplayMode", which stores value):
 * a floating window or an edge panel. The settings screen labels ordinal 0 floating and 1 edge.
 */
public enum OverlayMode {
    FLOATING("floating"),
    EDGE_PANEL("edge");

    /** The floating window, under the name EdgeHandleController uses. */
    public static final OverlayMode FLOATING_WINDOW = FLOATING;
    public static final EnumEntries<OverlayMode> entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    OverlayMode(String value) {
        this.value = value;
    }
}
