package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The actions of a clip file's popup menu, in menu order; a menu item's id is the ordinal.
 */
public enum ResizeMode {
    QUICK_LOOK,
    OPEN_WITH,
    COPY_FILE,
    SHARE;

    public static final EnumEntries<ResizeMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
